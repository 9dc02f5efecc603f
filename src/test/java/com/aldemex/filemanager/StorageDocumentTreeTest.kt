/*
 * Serves a folder under the app's files dir through FolderProvider, registered under the
 * test.documents authority. The test checks that AppGraph.fileSource() lists a tree URI from it
 * and creates a folder inside it. FolderProvider answers child and single-document queries with
 * rows built from the real files, and handles the create call by making the file or folder and
 * returning its document URI. The document id root maps to the folder itself.
 */
package com.aldemex.filemanager

import android.content.ContentProvider
import android.content.ContentValues
import android.os.Bundle
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.FailureResult
import unnamed.FetchOptions
import unnamed.Success

/** A document tree granted by another app, listed and written through the storage hub's DocumentFileSystem. */
@RunWith(RobolectricTestRunner::class)
class StorageDocumentTreeTest {
    /** A provider answering the document-tree calls over one folder, with document ids relative to it. */
    class FolderProvider : ContentProvider() {
        /**
         * A getter, since context is set only once the provider is attached.
         */
        private val root get() = File(context!!.filesDir, "tree")
        /**
         * Any id other than root is a path relative to the folder, so docs/x maps to a file under
         * docs.
         */
        private fun file(id: String) = if (id == "root") root else File(root, id)
        private fun idOf(file: File) = file.relativeTo(root).path

        private fun row(cursor: MatrixCursor, file: File) {
            // Folders report the directory MIME type, which is how the listing learns docs is a
            // directory; every other file is given text/plain.
            cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, idOf(file)).add(Document.COLUMN_DISPLAY_NAME, file.name)
                .add(Document.COLUMN_MIME_TYPE, if (file.isDirectory) Document.MIME_TYPE_DIR else "text/plain")
                .add(Document.COLUMN_SIZE, file.length()).add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // MatrixCursor needs the column names, so a null projection fails here.
            val cursor = MatrixCursor(projection!!)
            // A URI ending in children asks for a folder's entries; any other asks for the
            // document itself.
            if (uri.pathSegments.last() == "children") file(DocumentsContract.getDocumentId(uri)).listFiles()!!.forEach { row(cursor, it) }
            else row(cursor, file(DocumentsContract.getDocumentId(uri)))
            return cursor
        }

        /**
         * DocumentsContract.createDocument arrives here: the parent URI comes under uri, and the
         * name and MIME type come under their column keys.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
            val parent = extras!!.getParcelable<Uri>("uri")!!
            val created = File(file(DocumentsContract.getDocumentId(parent)), extras.getString(Document.COLUMN_DISPLAY_NAME)!!)
            if (extras.getString(Document.COLUMN_MIME_TYPE) == Document.MIME_TYPE_DIR) created.mkdir() else created.createNewFile()
            // The reply carries the new document's URI under uri, built on the parent tree so it
            // stays within the grant.
            return Bundle().apply { putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(parent, idOf(created))) }
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun listsATreeGrantAndCreatesAFolderInIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        File(context.filesDir, "tree/docs").mkdirs()
        File(context.filesDir, "tree/note.txt").writeText("n")
        // Registered under the authority the tree URI names, so DocumentsContract calls reach this
        // provider.
        Robolectric.setupContentProvider(FolderProvider::class.java, "test.documents")
        val tree = DocumentsContract.buildTreeDocumentUri("test.documents", "root")
        val result = AppGraph.fileSource().listEntries(tree, FetchOptions())
        // Rethrows the failure's exception so a listing error shows its own cause.
        if (result is FailureResult) throw AssertionError(result.exception)
        val listing = result as Success
        assertEquals(listOf("docs", "note.txt"), listing.value.map { it.name })
        // docs is listed first and is a directory, because its MIME type was the directory type.
        assertTrue(listing.value.first().isDirectory)
        assertTrue(AppGraph.fileSource().createFolder(tree, "made") is Success)
        // Checked on disk, so the create must have gone through the provider's call.
        assertTrue(File(context.filesDir, "tree/made").isDirectory)
    }
}

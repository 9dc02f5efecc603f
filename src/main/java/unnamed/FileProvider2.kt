package unnamed

import android.net.Uri
import java.io.InputStream
import java.io.OutputStream

/**
 * One kind of storage the browser reaches: local paths (LocalFileProvider) or document trees and
 * content URIs (DocumentFileSystem). The hub picks the first that [handles] a URI.
 */
interface FileProvider2 {
    fun openInputStream(uri: Uri): InputStream
    fun openOutputStream(uri: Uri): OutputStream
    @Throws(java.io.FileNotFoundException::class)
    fun rename(fileEntry: FileEntry, newName: String): FileEntry?
    fun move(fileEntry: FileEntry, targetUri: Uri): FileEntry?
    fun createFile(uri: Uri, name: String, mimeType: String?): FileEntry
    fun createDirectory(uri: Uri, name: String): FileEntry
    fun delete(fileEntry: FileEntry)
    fun listFiles(uri: Uri): List<FileEntry>
    fun getDocumentInfo(uri: Uri): FileEntry?

    /** Free bytes at [uri], or null when the storage does not tell. */
    fun availableBytes(uri: Uri): Long?
    fun handles(uri: Uri): Boolean
}

typealias DataSource = FileProvider2

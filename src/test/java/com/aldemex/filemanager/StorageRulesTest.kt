/*
 * Checks the rules under the storage jobs without the view model: NameGenerator's numbering and
 * copying a folder into a sibling whose name starts with it. It also checks which URIs
 * LocalFileProvider accepts, a trash batch that records a missing entry and carries on, and
 * RenameRule with RenameBatch.preview. Each test works under a rules folder in the app's files
 * dir.
 */
package com.aldemex.filemanager

import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.ConflictPolicy
import unnamed.FileCompletedEvent
import unnamed.LocalFileProvider
import unnamed.CaseMode
import unnamed.FileEntry
import unnamed.NamePart
import unnamed.NameGenerator
import unnamed.RenameBatch
import unnamed.RenameRule
import unnamed.toFileEntry

/** The rules the storage jobs rest on: unique names, self-nesting, local paths and batches that go on past a failure. */
@RunWith(RobolectricTestRunner::class)
class StorageRulesTest {
    /**
     * JUnit makes a new instance for each test, so this initializer empties the folder before
     * every test.
     */
    private val root = File(RuntimeEnvironment.getApplication().filesDir, "rules").apply { deleteRecursively(); mkdirs() }

    @Test
    fun uniqueNamesSkipTakenOnesAndKeepTheExtension() {
        // a.txt and a (1).txt are taken, so numbering goes on to 2, placed before the extension.
        assertEquals("a (2).txt", NameGenerator.uniqueName("a.txt", setOf("a.txt", "a (1).txt")))
        // A name that starts with a dot gets the number at the end, not before the dot.
        assertEquals(".profile (1)", NameGenerator.uniqueName(".profile", setOf(".profile")))
        assertEquals("notes (1)", NameGenerator.uniqueName("notes", setOf("notes")))
        // A name that is free is returned unchanged.
        assertEquals("free.txt", NameGenerator.uniqueName("free.txt", setOf("a.txt")))
    }

    @Test
    fun aFolderMayBeCopiedIntoASiblingItsNamePrefixes() = runBlocking {
        val folder = File(root, "a").apply { mkdir() }
        File(folder, "f.txt").writeText("f")
        // ab begins with a but is not inside it, so the copy is allowed and lands as ab/a.
        val sibling = File(root, "ab").apply { mkdir() }
        val events = AppGraph.storageHub.copyEntries(listOf(toFileEntry(folder)), Uri.fromFile(sibling), ConflictPolicy.RENAME).toList()
        // The last event of the flow is the summary.
        val summary = events.last() as FileCompletedEvent
        assertEquals(1, summary.completedCount)
        assertEquals("f", File(sibling, "a/f.txt").readText())
    }

    @Test
    fun theLocalProviderTakesOnlyFilePathsAndRefusesATakenName() {
        val provider = LocalFileProvider()
        val content = Uri.parse("content://media/external/file/1")
        // A content URI is not taken by this provider, and opening it throws
        // IllegalArgumentException.
        assertFalse(provider.handles(content))
        assertTrue(provider.handles(Uri.fromFile(root)))
        assertThrows(IllegalArgumentException::class.java) { provider.openInputStream(content) }
        File(root, "taken").mkdir()
        // A taken name throws IllegalStateException rather than returning the existing folder.
        assertThrows(IllegalStateException::class.java) { provider.createDirectory(Uri.fromFile(root), "taken") }
    }

    @Test
    fun aDeleteBatchGoesOnPastAnEntryThatFails() = runBlocking {
        val missing = File(root, "missing.txt").apply { writeText("m") }.toFileEntryAndDelete()
        val present = File(root, "present.txt").apply { writeText("p") }
        // The batch meets an entry whose file is gone first, yet still trashes the present file.
        val summary = AppGraph.storageHub.moveToTrash(listOf(missing, toFileEntry(present))).toList().last() as FileCompletedEvent
        assertEquals(1, summary.completedCount)
        assertEquals(listOf("missing.txt"), summary.failures.map { it.name })
        assertFalse(present.exists())
    }

    @Test
    fun renameRulesWorkOnTheirPartAndThePreviewSkipsClashes() {
        // Groups swap in the base name only; with false the .JPG extension is kept apart and
        // unchanged.
        assertEquals("01_img.JPG", RenameRule("(\\w+)-(\\d+)", "$2_$1", regex = true).apply("img-01.JPG", false))
        // The match ignores case, then lower-case mode applies: img becomes Photo, then photo,
        // with the extension untouched.
        assertEquals("photo.JPG", RenameRule("IMG", "Photo", ignoreCase = true, caseMode = CaseMode.LOWER).apply("img.JPG", false))
        // With part set to EXTENSION and no pattern, only the extension is lower-cased.
        assertEquals("img.jpg", RenameRule(caseMode = CaseMode.LOWER, part = NamePart.EXTENSION).apply("img.JPG", false))
        // Underscores become spaces, then each word is capitalised and the rest lower-cased:
        // my_HOLIDAY becomes My Holiday.
        assertEquals("My Holiday.txt", RenameRule("_", " ", caseMode = CaseMode.TITLE).apply("my_HOLIDAY.txt", false))
        // With true the dot is part of the text matched, so it is replaced and no extension is
        // kept apart.
        assertEquals("v2-tar", RenameRule(".", "-").apply("v2.tar", true))
        // An invalid pattern leaves the name unchanged rather than throwing.
        assertEquals("a.b", RenameRule("(", "x", regex = true).apply("a.b", false))

        fun file(name: String) = FileEntry(Uri.fromFile(File(root, name)), name, null, 0, 0, null, false, false)
        val folder = listOf(file("a.txt"), file("b.txt"), file("c.log"), file("keep.txt"))
        // Three entries are selected, and keep.txt is only in the folder list; every base name
        // would become keep. a.txt and b.txt would clash, so only c.log yields a new name,
        // keep.log, while the selection still holds all three.
        val batch = RenameBatch.preview(folder.take(3), listOf(RenameRule("^\\w+$", "keep", regex = true)), folder)
        assertEquals(listOf("keep.log"), batch.entries.map { it.newName })
        assertEquals(3, batch.selection.size)
    }

    /**
     * The entry is made before the delete, so it describes a file that no longer exists.
     */
    private fun File.toFileEntryAndDelete() = toFileEntry(this).also { delete() }
}

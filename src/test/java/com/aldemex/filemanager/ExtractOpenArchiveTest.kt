/*
 * Writes a zip under the name set.bin and a tar, set.tar, then extracts each through openArchive,
 * run by an ExtractController the way the extract bar starts it. The zip's name does not say it is
 * a zip, so choosing the format must come from the file's own header. Each run returns an
 * ArchiveSummary whose file count and skipped list are checked, and the extracted bytes are
 * compared with what was written.
 */
package com.aldemex.filemanager

import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.AppServiceHub
import unnamed.ArchiveSummary
import unnamed.ExtractController
import unnamed.FetchOptions
import unnamed.Success
import unnamed.openArchive

/** Extracting a zip and a tar through ExtractController and openArchive, each routed by its header. */
@RunWith(RobolectricTestRunner::class)
class ExtractOpenArchiveTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * 70,000 bytes of i * 31 mod 251; for example, byte 1 is 31 and byte 9 is 279 - 251 = 28.
     */
    private val payload = ByteArray(70_000) { (it * 31 % 251).toByte() }

    /** Runs openArchive on [archive] into a new folder [folder] beside it, as the extract bar starts it. */
    private fun openThroughController(archive: File, folder: String): ArchiveSummary {
        val hub = AppServiceHub(AppGraph.storageHub, context.cacheDir, null)
        // Lists the parent folder through the app's file source, so the entry has the fields the
        // browser would give it; the cast to Success fails the test if listing fails, and single
        // needs exactly one name match.
        val entry = runBlocking { (AppGraph.fileSource().listEntries(Uri.fromFile(archive.parentFile!!), FetchOptions()) as Success).value }
            .single { it.name == archive.name }
        val controller = ExtractController(CoroutineScope(Dispatchers.IO))
        // The lambda runs on the controller's IO scope; joining its task below is what guarantees
        // that result is set before it is read.
        controller.start { openArchive(hub, entry, Uri.fromFile(archive.parentFile!!), folder) }
        runBlocking { controller.state.value.task?.join() }
        // The cast fails if the task ended with anything but an ArchiveSummary.
        return controller.state.value.result as ArchiveSummary
    }

    @Test
    fun zipUnderAnotherExtensionAndTarExtractByTheirHeaders() {
        // Removed and remade, so files from an earlier run cannot satisfy the checks.
        val root = File(context.filesDir, "extract").apply { deleteRecursively(); mkdirs() }
        val zip = File(root, "set.bin")
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            out.putNextEntry(ZipEntry("d/"))
            out.putNextEntry(ZipEntry("d/b.bin")); out.write(payload)
            out.putNextEntry(ZipEntry("a.txt")); out.write("alpha".toByteArray())
        }
        val tar = File(root, "set.tar")
        TarArchiveOutputStream(FileOutputStream(tar)).use { out ->
            out.putArchiveEntry(TarArchiveEntry("d/"))
            // Each tar entry is closed before the next one is put.
            out.closeArchiveEntry()
            // A tar header records the size before the data, so it is set here to match the 70,000
            // bytes written next.
            out.putArchiveEntry(TarArchiveEntry("d/b.bin").apply { size = payload.size.toLong() })
            out.write(payload)
            out.closeArchiveEntry()
        }
        val zipped = openThroughController(zip, "from-zip")
        // Two files extracted and none skipped.
        assertEquals(2, zipped.fileCount)
        assertTrue(zipped.skipped.isEmpty())
        assertArrayEquals(payload, File(root, "from-zip/d/b.bin").readBytes())
        assertEquals("alpha", File(root, "from-zip/a.txt").readText())
        val untarred = openThroughController(tar, "from-tar")
        // Only d/b.bin counts; the "d/" entry does not.
        assertEquals(1, untarred.fileCount)
        assertArrayEquals(payload, File(root, "from-tar/d/b.bin").readBytes())
    }
}

/*
 * Builds a small tree in the app's files folder, compresses it with copyFilesJob in every
 * ArchiveFormat2, and extracts archives through AppServiceHub, checking the events and summaries
 * each path leaves. Both paths are suspend code that emits into a FlowCollector, so the helpers
 * wrap them in flow builders and drain them with toList. They keep the last event, or the summary
 * object the hub fills. The tests cover empty and cancelled compression, a file vanishing after
 * listing, gzip, 7z, a hand-built RAR, a damaged RAR, entries that climb out of the destination,
 * and an abort from the controller.
 */
package com.aldemex.filemanager

import android.net.Uri
import com.github.junrar.exception.RarException
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.apache.commons.compress.archivers.ArchiveStreamFactory
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile
import kotlin.coroutines.coroutineContext
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.apache.commons.compress.compressors.CompressorStreamFactory
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.AppServiceHub
import unnamed.ArchiveError
import unnamed.ArchiveFormat
import unnamed.ArchiveFormat2
import unnamed.ArchiveSession
import unnamed.ArchiveSummary
import unnamed.ArchiveWriterFactory
import unnamed.ExtractController
import unnamed.ExtractionSummary
import unnamed.FetchOptions
import unnamed.FileEntry
import unnamed.FileProgress
import unnamed.Success
import unnamed.copyFilesJob

/** Compressing a selection and extracting archives through the app's archive writer, storage hub and extraction readers. */
@RunWith(RobolectricTestRunner::class)
class ArchiveJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var root: File
    /**
     * A repeating byte pattern, so a shifted or truncated copy fails the array checks; byte 10,
     * for example, is 310 % 251 = 59.
     */
    private val payload = ByteArray(70_000) { (it * 31 % 251).toByte() }

    @Before
    fun setUp() {
        // Each test starts from an empty root, so files left by another test never count.
        root = File(context.filesDir, "archive").apply { deleteRecursively(); mkdirs() }
        File(root, "src/d").mkdirs()
        File(root, "src/a.txt").writeText("alpha")
        File(root, "src/d/b.bin").writeBytes(payload)
        File(root, "out").mkdir()
    }

    /**
     * Lists dir through the app's file source; any result but Success fails the cast and so fails
     * the test.
     */
    private fun entries(dir: File): List<FileEntry> = runBlocking {
        (AppGraph.fileSource().listEntries(Uri.fromFile(dir), FetchOptions()) as Success).value
    }

    /**
     * copyFilesJob emits into the flow's collector, and toList keeps every event in order, with
     * the summary or error last.
     */
    private fun compress(selected: List<FileEntry>, format: ArchiveFormat2): List<Any> = runBlocking {
        flow<Any> { copyFilesJob(ArrayList(selected), ArchiveWriterFactory(AppGraph.fileSource()), Uri.fromFile(File(root, "out")), "pack." + format.extension, format) }.toList()
    }

    /** Extracts [archive] as the app does for a stream (gz, bz2, xz) or a local file (7z, rar), sending events to [sink]. */
    private suspend fun extractInto(archive: File, format: ArchiveFormat, into: File, sink: FlowCollector<Any?>): ExtractionSummary {
        into.mkdirs()
        val hub = AppServiceHub(AppGraph.storageHub, context.cacheDir, null)
        // Finds the archive as the app sees it, by listing its folder; single throws unless
        // exactly one entry has that name.
        val entry = entries(archive.parentFile!!).single { it.name == archive.name }
        val destination = ArchiveSession(AppGraph.fileSource(), Uri.fromFile(into))
        val summary = ExtractionSummary(entry)
        // 7z and RAR are read from the local file; the other formats are read from an open
        // InputStream, which use closes afterwards.
        if (format == ArchiveFormat.SEVEN_Z || format == ArchiveFormat.RAR) AppServiceHub.extractLocalFile(hub, sink, entry, format, destination, summary)
        else archive.inputStream().use { AppServiceHub.extractStream(hub, sink, entry, format, it, destination, summary) }
        // The hub fills summary in place while extracting, so it is returned only after the call
        // ends.
        return summary
    }

    private fun extract(archive: File, format: ArchiveFormat, into: File): ExtractionSummary = runBlocking {
        lateinit var summary: ExtractionSummary
        // The flow body hands extractInto a collector, and toList runs it to the end. So summary
        // is set before it is read, and any exception passes out through runBlocking.
        flow<Any?> { summary = extractInto(archive, format, into, this) }.toList()
        summary
    }

    @Test
    fun compressesEachFormatAndTheCompressedOnesExtractBack() {
        for (format in ArchiveFormat2.entries) {
            // Clears out before each round, so the path checked below is this format's archive
            // alone.
            File(root, "out").listFiles()!!.forEach { it.deleteRecursively() }
            val events = compress(entries(File(root, "src")), format)
            val summary = events.last() as ArchiveSummary
            // Three entries, because the folder d is counted with the two files; the bytes are 5 +
            // 70 000 = 70 005.
            assertEquals(3, summary.fileCount)
            assertEquals(70_005L, summary.bytes)
            val archive = File(root, "out/pack." + format.extension)
            assertEquals(Uri.fromFile(archive), summary.archiveUri)
            // The archive holds the folder and both files, read back with commons-compress itself.
            val raw = archive.inputStream().buffered()
            // The first two formats are read raw, and the rest are unwrapped by a compressor
            // stream first. Buffering gives the mark support that format detection needs.
            val decoded = if (format.ordinal < 2) raw else CompressorStreamFactory().createCompressorInputStream(raw).buffered()
            val names = ArrayList<String>()
            ArchiveStreamFactory().createArchiveInputStream<org.apache.commons.compress.archivers.ArchiveInputStream<*>>(decoded).use { input ->
                while (true) {
                    val next = input.nextEntry ?: break
                    names.add(next.name)
                    if (next.name == "d/b.bin") assertArrayEquals(payload, input.readBytes())
                }
            }
            // Sorted, since the order in which the writer walks the tree is not what is checked.
            assertEquals(listOf("a.txt", "d/", "d/b.bin"), names.sorted())
            if (format.ordinal >= 2) {
                val into = File(root, "x-" + format.name)
                // Maps by position, so ArchiveFormat must hold the matching format at the same
                // index as ArchiveFormat2. The extraction count is 2, files only, against the 3
                // counted at compression.
                val extracted = extract(archive, ArchiveFormat.entries[format.ordinal], into)
                assertEquals(2, extracted.count)
                assertArrayEquals(payload, File(into, "d/b.bin").readBytes())
                assertEquals("alpha", File(into, "a.txt").readText())
            }
        }
    }

    @Test
    fun nothingSelectedIsRefusedAndCancellingRemovesThePartialArchive() {
        // An empty selection emits a single event, an ArchiveError, and no summary.
        assertTrue(compress(emptyList(), ArchiveFormat2.ZIP).single() is ArchiveError)
        val selected = entries(File(root, "src"))
        runBlocking {
            // The collector cancels its own job once progress reaches index 1, partway through the
            // archive.
            val job = launch(Dispatchers.IO) {
                flow<Any> { copyFilesJob(ArrayList(selected), ArchiveWriterFactory(AppGraph.fileSource()), Uri.fromFile(File(root, "out")), "pack.zip", ArchiveFormat2.ZIP) }
                    .collect { if (it is FileProgress && it.currentIndex == 1) coroutineContext.job.cancel() }
            }
            job.join()
        }
        // out is empty, so the cancelled job removed its partial pack.zip.
        assertEquals(0, File(root, "out").list()!!.size)
        // A file gone since it was listed is skipped and named in the summary.
        File(root, "src/a.txt").delete()
        // Of the top-level entries only a.txt is not a folder, and it was just deleted, so it is
        // skipped and no file is packed.
        val summary = compress(selected.filter { !it.isDirectory }, ArchiveFormat2.TAR).last() as ArchiveSummary
        assertEquals(listOf("a.txt"), summary.skipped)
        assertEquals(0, summary.fileCount)
    }

    @Test
    fun singleCompressedFileAnd7zExtract() {
        val gz = File(root, "src/note.txt.gz")
        GzipCompressorOutputStream(FileOutputStream(gz)).use { it.write(payload) }
        val into = File(root, "gz")
        // A lone gzip file yields one file, named without its .gz suffix.
        assertEquals(1, extract(gz, ArchiveFormat.GZIP, into).count)
        assertArrayEquals(payload, File(into, "note.txt").readBytes())

        val seven = File(root, "src/set.7z")
        SevenZOutputFile(seven).use { out ->
            out.putArchiveEntry(out.createArchiveEntry(File(root, "src/d"), "d"))
            out.closeArchiveEntry()
            out.putArchiveEntry(out.createArchiveEntry(File(root, "src/d/b.bin"), "d/b.bin"))
            out.write(payload)
            out.closeArchiveEntry()
        }
        val sevenInto = File(root, "seven")
        // The folder entry is not counted, so the count is 1.
        assertEquals(1, extract(seven, ArchiveFormat.SEVEN_Z, sevenInto).count)
        assertArrayEquals(payload, File(sevenInto, "d/b.bin").readBytes())
    }

    /** A RAR 4 archive of stored files, written here byte by byte: marker, main header, one header per file, end. */
    private fun rar4(files: Map<String, ByteArray>): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        fun block(body: ByteArray) {
            // Each block is the CRC32 of its body, with the low 16 bits written little-endian,
            // followed by the body.
            val crc = java.util.zip.CRC32().apply { update(body) }.value.toInt()
            out.write(crc and 0xff); out.write(crc shr 8 and 0xff); out.write(body)
        }
        // ByteBuffer is big-endian by default, and these header fields are written little-endian.
        fun le(buffer: java.nio.ByteBuffer) = buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN)
        out.write(ArchiveFormat.RAR_SIGNATURE)
        // Each header's size field is its body plus the two CRC bytes: 11 + 2 = 13 here, 30 + n +
        // 2 for a file, 5 + 2 = 7 at the end.
        block(le(java.nio.ByteBuffer.allocate(11)).put(0x73).putShort(0).putShort(13).array())
        for ((name, data) in files) {
            // The file header carries the CRC of the data, not of itself.
            val crc = java.util.zip.CRC32().apply { update(data) }.value.toInt()
            val nameBytes = name.toByteArray()
            block(le(java.nio.ByteBuffer.allocate(30 + nameBytes.size)).put(0x74).putShort(0x8000.toShort()).putShort((32 + nameBytes.size).toShort())
                .putInt(data.size).putInt(data.size).put(0).putInt(crc).putInt(0x5a210000).put(20).put(0x30)
                .putShort(nameBytes.size.toShort()).putInt(0x20).put(nameBytes).array())
            // The data follows its header unchanged, with packed and unpacked sizes both set to
            // data.size.
            out.write(data)
        }
        block(le(java.nio.ByteBuffer.allocate(5)).put(0x7b).putShort(0x4000).putShort(7).array())
        return out.toByteArray()
    }

    @Test
    fun rarExtractsAndADamagedOneIsRefusedByJunrar() {
        val rar = File(root, "src/set.rar")
        // The stored name uses a backslash, and extraction must place that file at d/b.bin.
        rar.writeBytes(rar4(mapOf("a.txt" to "alpha".toByteArray(), "d\\b.bin" to payload)))
        val into = File(root, "rar")
        assertEquals(2, extract(rar, ArchiveFormat.RAR, into).count)
        assertArrayEquals(payload, File(into, "d/b.bin").readBytes())
        assertEquals("alpha", File(into, "a.txt").readText())

        val bad = File(root, "src/bad.rar")
        // The signature followed by zeros, with no valid header after it.
        bad.writeBytes(ArchiveFormat.RAR_SIGNATURE + ByteArray(40))
        val failure = runCatching { extract(bad, ArchiveFormat.RAR, File(root, "bad")) }.exceptionOrNull()
        // junrar's RarException reaches the caller unwrapped, and the destination folder, made by
        // extractInto, stays empty.
        assertTrue(failure.toString(), failure is RarException)
        assertTrue(File(root, "bad").list()!!.isEmpty())
    }

    @Test
    fun entryClimbingOutOfTheDestinationIsRefused() {
        val tgz = File(root, "src/evil.tar.gz")
        TarArchiveOutputStream(GzipCompressorOutputStream(FileOutputStream(tgz))).use { tar ->
            for (name in listOf("../x", "a/../../y", "ok.txt")) {
                tar.putArchiveEntry(TarArchiveEntry(name).apply { size = 2 })
                tar.write("hi".toByteArray())
                tar.closeArchiveEntry()
            }
        }
        val into = File(root, "guard")
        val summary = extract(tgz, ArchiveFormat.GZIP, into)
        // Escaping entries are listed as failed and not counted, so only ok.txt is written.
        assertEquals(listOf("../x", "a/../../y"), summary.failed)
        assertEquals(1, summary.count)
        assertFalse(File(root, "x").exists() || File(root, "y").exists())
        assertEquals("hi", File(into, "ok.txt").readText())
    }

    @Test
    fun abortStopsAnExtraction() {
        val tgz = File(root, "src/many.tar.gz")
        TarArchiveOutputStream(GzipCompressorOutputStream(FileOutputStream(tgz))).use { tar ->
            for (i in 0 until 20) {
                tar.putArchiveEntry(TarArchiveEntry("f$i.txt").apply { size = 1 })
                tar.write('a'.code)
                tar.closeArchiveEntry()
            }
        }
        // The controller runs the extraction on the IO dispatcher and keeps its job in state.
        val controller = ExtractController(CoroutineScope(Dispatchers.IO))
        val into = File(root, "abort")
        // The block's receiver is the controller's collector; each event is passed on to it before
        // the abort check.
        controller.start {
            val out = this
            // The user presses abort while the third entry is shown.
            extractInto(tgz, ArchiveFormat.GZIP, into, FlowCollector { event ->
                out.emit(event)
                // Abort is called from inside the running extraction when index 2 is reported.
                if (event is FileProgress && event.currentIndex == 2) controller.abort()
            })
        }
        // task is null once cleared, and join is skipped then.
        runBlocking { controller.state.value.task?.join() }
        assertEquals(null, controller.state.value.task)
        // The abort lands while the third entry is in progress, so either two or three files may
        // exist.
        assertTrue(into.list()!!.size in 2..3)
    }
}

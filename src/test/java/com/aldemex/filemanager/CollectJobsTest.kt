/*
 * Exercises GridStore search, the large-files ListStore, the browser's paste and compress, and
 * CleanerRepository's storage usage, each on a folder made fresh under the external files dir. The
 * stores run their work off the test thread and publish to state flows. So settle idles the main
 * looper until the test's condition holds or 15 s pass, and only then is the state read. Where a
 * test needs a shared setting changed, it changes it through AppGraph.
 */
package com.aldemex.filemanager

import android.net.Uri
import android.os.Looper
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.ArchiveFormat2
import unnamed.compressSelected
import unnamed.CleanerRepository
import unnamed.ErrorMessage2
import unnamed.FileEntry
import unnamed.FileOperationViewModel
import unnamed.FileTypeFilter
import unnamed.GridStore
import unnamed.LargeFilesUiState
import unnamed.ListStore
import unnamed.ModelExtras
import unnamed.SizeRange
import unnamed.SizeThreshold
import unnamed.TimeRange

/** Search, large files, copy progress and the storage breakdown through the stores the collectors feed, on folders the test makes. */
@RunWith(RobolectricTestRunner::class)
class CollectJobsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Deletes and recreates the folder so earlier runs leave nothing behind.
     */
    private fun folder(name: String) = File(context.getExternalFilesDir(null), name).apply { deleteRecursively(); mkdirs() }

    /**
     * Wraps dir as the FileEntry that a search, scan or usage count starts from.
     */
    private fun entry(dir: File) = FileEntry(Uri.fromFile(dir), dir.name, dir.path, 0L, 0L, null, true, false)

    /**
     * Polls every 2 ms with the main looper idled; after 15 s it stops waiting and lets the
     * assertions decide.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        } while (!done() && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun searchFindsByNameAcrossTheTreeGroupedAndFiltered() {
        val root = folder("search")
        File(root, "Report").mkdir()
        File(root, "sub/deep").mkdirs()
        File(root, "sub/deep/report.apk").writeBytes(ByteArray(10))
        File(root, "sub/old-report.txt").apply { writeText("old"); setLastModified(System.currentTimeMillis() - 400L * 86_400_000L) }
        File(root, "sub/other.txt").writeText("no")
        val store = GridStore(AppGraph)

        // The query is padded with spaces and lower-case, yet it finds Report, report.apk and
        // old-report.txt. So it is matched trimmed and without regard to case.
        store.search(entry(root), " report ", SizeRange.ANY, FileTypeFilter.ANY, TimeRange.ANY)
        settle { !store.state.value.searching }
        val groups = store.state.value.groups()
        // Results are grouped by type: the folder under FOLDERS, the apk under APKS.
        assertEquals(listOf("Report"), groups[FileTypeFilter.FOLDERS]!!.map { it.name })
        assertEquals(listOf("report.apk"), groups[FileTypeFilter.APKS]!!.map { it.name })
        assertEquals(listOf("Report", "old-report.txt", "report.apk"), store.state.value.items.map { it.name }.sorted())

        // SMALL size and WEEK time drop old-report.txt, dated 400 days back, and leave only
        // report.apk.
        store.search(entry(root), "report", SizeRange.SMALL, FileTypeFilter.ANY, TimeRange.WEEK)
        settle { !store.state.value.searching }
        assertEquals(listOf("report.apk"), store.state.value.items.map { it.name })
        assertFalse(store.state.value.hasMore)
    }

    @Test
    fun searchKeepsAtMost2000ResultsAndFlagsThatMoreWereFound() {
        val root = folder("many")
        // 2005 matches, five more than the number of results kept.
        repeat(2005) { File(root, "hit-$it").writeText("") }
        val store = GridStore(AppGraph)
        store.search(entry(root), "hit", SizeRange.ANY, FileTypeFilter.ANY, TimeRange.ANY)
        settle { !store.state.value.searching }
        assertEquals(2000, store.state.value.items.size)
        assertTrue(store.state.value.hasMore)
    }

    @Test
    fun largeFilesListsFilesOverTheThresholdLargestFirstSelectsAndDeletes() {
        val root = folder("large")
        // setLength gives the file its size without writing data: 11 MiB here and 30 MiB below,
        // both over the 10 MB threshold, while small.txt is under it.
        RandomAccessFile(File(root, "mid.bin"), "rw").use { it.setLength(11L shl 20) }
        File(root, "sub").mkdir()
        RandomAccessFile(File(root, "sub/big.bin"), "rw").use { it.setLength(30L shl 20) }
        File(root, "small.txt").writeText("small")
        // With trash off, delete removes the file from disk, which the last assertion checks.
        AppGraph.settings().updateSettings { it.copy(useTrash = false) }
        val store = ListStore(AppGraph.fileSource()).also { it.root = root }
        // Mask 254 sets every bit but bit 0, so only the first field takes the value passed,
        // MB_10, and the other fields keep the current state.
        store._uiState.value = LargeFilesUiState.`copy$default`(store._uiState.value, SizeThreshold.MB_10, null, null, false, false, false, null, 254)

        store.scan()
        settle { !store.uiState.value.isScanning }
        val state = store.uiState.value
        // The nested big.bin is found, and the list runs largest first.
        assertEquals(listOf("big.bin", "mid.bin"), state.files.map { (it as FileEntry).name })
        assertTrue(state.hasScanned)
        assertFalse(state.truncated)

        store.select(state.files[0] as FileEntry)
        store.deleteSelected()
        // Waits until the deletion finishes and the list drops to one file.
        settle { store.uiState.value.files.size == 1 && !store.uiState.value.isDeleting }
        assertEquals(listOf("mid.bin"), store.uiState.value.files.map { (it as FileEntry).name })
        assertTrue(store.uiState.value.selectedUris.isEmpty())
        assertEquals(R.string.files_done, (store.uiState.value.message as ErrorMessage2).resId)
        assertFalse(File(root, "sub/big.bin").exists())
    }

    @Test
    fun largeFilesKeepTheLargest500AndMarkTheListTruncated() {
        val root = folder("largemany")
        // Each file is 100 MiB plus its index in bytes, so f502 is the largest.
        repeat(503) { RandomAccessFile(File(root, "f$it.bin"), "rw").use { file -> file.setLength((100L shl 20) + it) } }
        val store = ListStore(AppGraph.fileSource()).also { it.root = root }
        store.scan()
        settle { !store.uiState.value.isScanning }
        val files = store.uiState.value.files.map { it as FileEntry }
        assertEquals(500, files.size)
        assertEquals("f502.bin", files.first().name)
        // Only 500 files are kept, so f0 to f2, the three smallest, are dropped and f3 comes last.
        assertEquals("f3.bin", files.last().name)
        assertTrue(store.uiState.value.truncated)
    }

    @Test
    fun copyResultReachesTheBrowserStateThroughTheCollector() {
        val root = folder("progress")
        File(root, "a.bin").writeBytes(ByteArray(300_000) { it.toByte() })
        File(root, "to").mkdir()
        AppGraph.settings().updateSettings { it.copy(showHiddenFiles = false) }
        val vm = AppGraph.browserViewModelFactory(context).create(FileOperationViewModel::class, ModelExtras.Empty) as FileOperationViewModel
        vm.pushEntry(Uri.fromFile(root), "progress")
        settle { vm.uiState.value.entries.size == 2 }
        vm.toggleSelection(vm.uiState.value.entries.first { it.name == "a.bin" })
        vm.setClipboard(false)
        vm.openEntry(vm.uiState.value.entries.first { it.name == "to" })
        // Waits until the view model shows the empty target folder before pasting.
        settle { vm.uiState.value.currentUri() == Uri.fromFile(File(root, "to")) && vm.uiState.value.entries.isEmpty() }

        // The progress states are conflated by the state flow, so the test checks what the collector leaves:
        // no progress and the batch's summary.
        FileOperationViewModel.pasteClipboard(vm)
        // Done once a message is set and the pasted file is listed.
        settle { vm.uiState.value.message != null && vm.uiState.value.entries.size == 1 }

        assertNull(vm.uiState.value.progress)
        assertEquals(R.string.files_done, (vm.uiState.value.message as ErrorMessage2).resId)
        // The copy holds every one of the source's bytes.
        assertEquals(300_000L, File(root, "to/a.bin").length())
    }

    @Test
    fun compressingTheSelectionShowsItsSummaryInTheBrowserAndListsTheArchive() {
        val root = folder("compress")
        File(root, "a.txt").writeText("alpha")
        File(root, "b.txt").writeText("beta")
        val vm = AppGraph.browserViewModelFactory(context).create(FileOperationViewModel::class, ModelExtras.Empty) as FileOperationViewModel
        vm.pushEntry(Uri.fromFile(root), "compress")
        settle { vm.uiState.value.entries.size == 2 }
        vm.selectAll()
        // Compresses the two selected files into pack.zip in the current folder.
        vm.compressSelected("pack.zip", ArchiveFormat2.ZIP)
        settle { vm.uiState.value.entries.any { it.name == "pack.zip" } }

        val summary = vm.uiState.value.message as ErrorMessage2
        assertEquals(R.string.files_archive_summary, summary.resId)
        // The summary names the format and the number of files packed.
        assertEquals(listOf<Any?>("ZIP", 2), summary.args)
        assertNull(vm.uiState.value.progress)
        // The zip holds exactly the two selected files.
        assertEquals(setOf("a.txt", "b.txt"), java.util.zip.ZipFile(File(root, "pack.zip")).use { zip -> zip.entries().toList().map { it.name }.toSet() })
    }

    @Test
    fun storageUsageCountsFilesByCategoryWithTheLargestFirst() = runBlocking {
        val root = folder("usage")
        File(root, "one.apk").writeBytes(ByteArray(400))
        File(root, "sub").mkdir()
        File(root, "sub/two.apk").writeBytes(ByteArray(100))
        File(root, "sub/three.dat").writeBytes(ByteArray(250))
        // A dot file of 999 bytes, which the totals below leave out.
        File(root, "sub/.hidden.dat").writeBytes(ByteArray(999))
        // Reuses the graph's repository, or makes one and stores it there so later users share it.
        val repository = AppGraph.cleanerRepository ?: CleanerRepository(AppGraph.fileSource(), 4).also { AppGraph.cleanerRepository = it }

        // usage emits breakdowns as it goes, and the last one is the finished count.
        val last = repository.usage(listOf(entry(root))).toList().last().breakdown
        assertTrue(last.complete)
        assertEquals(3, last.fileCount)
        // 400 + 100 + 250 = 750 bytes across three files.
        assertEquals(750L, last.total)
        // Largest first: 400, then 250, then 100 bytes.
        assertEquals(listOf("one.apk", "three.dat", "two.apk"), last.largestFiles.map { it.name })
        assertEquals(2, last.countByCategory[unnamed.UsageType.APKS])
        // Both apks are counted: 400 + 100 = 500 bytes.
        assertEquals(500L, last.sizeByCategory[unnamed.UsageType.APKS])
    }
}

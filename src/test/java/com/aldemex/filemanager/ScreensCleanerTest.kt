/*
 * Builds a CleanerViewModel through ViewModelFactories, as the cleaner screen does, points it at a
 * folder the test fills, then scans and deletes a selection. Scans and deletes run in the
 * background and post state updates, so settle runs the main looper until a flag in that state
 * changes. The useTrash setting in AppGraph.settings() decides whether a deleted file leaves a
 * copy under filesDir/trash, and the two tests cover both values.
 */
package com.aldemex.filemanager

import android.os.Looper
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.CleanerCategory
import unnamed.CleanerRepository
import unnamed.CleanerViewModel
import unnamed.ModelExtras
import unnamed.ViewModelFactories

/** The cleaner's jobs through its view model as the cleaner screen makes it, on folders the test makes. */
@RunWith(RobolectricTestRunner::class)
class ScreensCleanerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun viewModel(root: File): CleanerViewModel {
        // Reuses the graph's repository, or makes one and stores it in AppGraph, so later view
        // models share it.
        val repository = AppGraph.cleanerRepository ?: CleanerRepository(AppGraph.fileSource(), 4).also { AppGraph.cleanerRepository = it }
        val factory = ViewModelFactories(AppGraph.fileSource(), AppGraph.settings(), repository, 1)
        // root is set before scan, which is then run against this folder.
        return (factory.create(CleanerViewModel::class, ModelExtras.Empty) as CleanerViewModel).also { it.root = root }
    }

    /**
     * Loops at least once until done or 15 s pass, then idles once more so updates posted in the
     * last round are applied.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (!done() && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sorted, so the checks do not depend on the order of a category's list.
     */
    private fun names(vm: CleanerViewModel, category: CleanerCategory) = vm.state.value.resultFor(category).files.map { it.name }.sorted()

    @Test
    fun scanListsCategoriesWithSizesAndDeletesTheSelectedDuplicateIntoTheTrash() {
        val root = File(context.getExternalFilesDir(null), "clean").apply { deleteRecursively(); mkdirs() }
        // Exactly LARGE_VIDEO_BYTES long without writing any data; it is expected as a large video
        // while the tiny small.mp4 is not.
        RandomAccessFile(File(root, "movie.mp4"), "rw").use { it.setLength(CleanerRepository.LARGE_VIDEO_BYTES) }
        File(root, "small.mp4").writeText("tiny video")
        File(root, "app.apk").writeBytes(ByteArray(300))
        File(root, "empty").mkdir()
        // "full" holds a.txt, so only "empty" counts as an empty folder.
        File(root, "full").mkdir()
        File(root, "full/a.txt").writeText("same contents")
        // Same contents as full/a.txt but modified 60 s later; only b.txt is expected among
        // duplicates, so a.txt is the copy kept.
        File(root, "b.txt").apply { writeText("same contents"); setLastModified(System.currentTimeMillis() + 60_000) }
        File(root, "c.txt").writeText("other content")
        // A hidden folder holding an APK; APK_FILES is expected to list only app.apk.
        File(root, ".hidden").apply { mkdir(); File(this, "x.apk").writeText("hidden") }
        AppGraph.settings().updateSettings { it.copy(useTrash = true) }

        val vm = viewModel(root)
        vm.scan()
        settle { !vm.state.value.scanning }

        val state = vm.state.value
        assertTrue(state.hasScanned)
        assertEquals(listOf("movie.mp4"), names(vm, CleanerCategory.LARGE_VIDEOS))
        assertEquals(listOf("app.apk"), names(vm, CleanerCategory.APK_FILES))
        assertEquals(300L, state.resultFor(CleanerCategory.APK_FILES).totalBytes)
        assertEquals(listOf("empty"), names(vm, CleanerCategory.EMPTY_FOLDERS))
        assertEquals(listOf("b.txt"), names(vm, CleanerCategory.DUPLICATES))
        // Every category reports scanned, including ones that found nothing.
        assertTrue(CleanerCategory.entries.all { state.resultFor(it).scanned })

        vm.openCategory(CleanerCategory.DUPLICATES)
        // single() requires exactly one duplicate, b.txt.
        vm.toggleSelection(vm.state.value.resultFor(CleanerCategory.DUPLICATES).files.single())
        assertEquals(listOf("b.txt"), vm.state.value.selectedFiles().map { it.name })
        vm.deleteSelected()
        settle { vm.state.value.events.isNotEmpty() }

        assertFalse(File(root, "b.txt").exists())
        assertTrue(File(root, "full/a.txt").exists())
        // The deleted file's contents now sit somewhere under filesDir/trash.
        assertTrue(File(context.filesDir, "trash").walk().any { it.isFile && it.readText() == "same contents" })
        assertEquals(emptyList<String>(), names(vm, CleanerCategory.DUPLICATES))
        // One event, the cleaner_deleted string, and the selection is cleared.
        assertEquals(listOf(R.string.cleaner_deleted), vm.state.value.events)
        assertTrue(vm.state.value.selectedIds.isEmpty())

        vm.closeCategory()
        assertEquals(null, vm.state.value.openCategory)
    }

    @Test
    fun withTheTrashOffTheCleanerDeletesForGood() {
        val root = File(context.getExternalFilesDir(null), "clean-off").apply { deleteRecursively(); mkdirs() }
        File(root, "app.apk").writeBytes(ByteArray(300))
        // Trash off: the deletion below must leave no file under filesDir/trash.
        AppGraph.settings().updateSettings { it.copy(useTrash = false) }

        val vm = viewModel(root)
        vm.scan()
        settle { !vm.state.value.scanning }
        vm.openCategory(CleanerCategory.APK_FILES)
        vm.toggleSelection(vm.state.value.resultFor(CleanerCategory.APK_FILES).files.single())
        vm.deleteSelected()
        settle { vm.state.value.events.isNotEmpty() }

        assertFalse(File(root, "app.apk").exists())
        assertFalse(File(context.filesDir, "trash").walk().any { it.isFile })
    }
}

/*
 * Checks the trash screen's view model after setUp deletes two files with trash turned on, so they
 * are moved into AppGraph.trash.trashDir. setUp writes a.txt (3 bytes) and b.txt (5 bytes) in a
 * private docs folder, resolves each file URI to a FileEntry, and moves both by collecting the
 * flow that moveToTrash returns. It then builds the view model and waits until both rows are
 * loaded. Each test calls restore or purge, polls uiState through the main looper until rows,
 * selection and message settle, and checks the state against the files on disk.
 */
package com.aldemex.filemanager

import android.net.Uri
import android.os.Looper
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.ErrorMessage2
import unnamed.FileEntry
import unnamed.ModelExtras
import unnamed.Success
import unnamed.TrashViewModel

/** The trash screen's jobs through its view model as the app makes it, on files moved into the trash by delete. */
@RunWith(RobolectricTestRunner::class)
class VaultTrashTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var folder: File
    private lateinit var vm: TrashViewModel

    @Before
    fun setUp() = runBlocking {
        folder = File(context.filesDir, "docs").apply { mkdirs() }
        File(folder, "a.txt").writeText("aaa")
        File(folder, "b.txt").writeText("bbbbb")
        AppGraph.settings().updateSettings { it.copy(useTrash = true) }
        // The casts to Success and FileEntry assume each file resolves; a failed resolve would end
        // setUp with a ClassCastException.
        val entries = listOf("a.txt", "b.txt").map { (AppGraph.fileSource().resolveUri(Uri.fromFile(File(folder, it))) as Success<*>).value as FileEntry }
        // collect() drains the flow the move returns, so the move has finished before the view
        // model is built.
        AppGraph.fileSource().moveToTrash(entries).collect()
        vm = AppGraph.trashViewModelFactory().create(TrashViewModel::class, ModelExtras.Empty) as TrashViewModel
        // Every test starts with both rows loaded and loading finished.
        await { !state.isLoading && state.entries.size == 2 }
    }

    /**
     * A getter, so each check reads the latest uiState value rather than a snapshot.
     */
    private val state get() = vm.uiState.value

    /**
     * Polls every 2 ms for up to 10 seconds, idling the main looper each round, then asserts done.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        assertTrue(done())
    }

    /**
     * Finds the row by the name the file had before trashing; first throws NoSuchElementException
     * if no row has it.
     */
    private fun entry(name: String) = state.entries.first { it.originalName == name }

    @Test
    fun listsTheTrashedEntriesWithTheirTotalSize() {
        assertEquals(setOf("a.txt", "b.txt"), state.entries.map { it.originalName }.toSet())
        // 3 bytes from a.txt plus 5 from b.txt gives 8.
        assertEquals(8L, state.totalBytes)
        assertFalse(File(folder, "a.txt").exists())
    }

    @Test
    fun restorePutsAnEntryBackUnderAUniqueNameWhenItsNameIsTaken() {
        // Recreating a.txt makes the restore collide, so the trashed copy must come back as "a
        // (1).txt" while the new file is left alone.
        File(folder, "a.txt").writeText("new")
        vm.restore(entry("a.txt"))
        // The restored row leaves the list and the selection is cleared.
        await { state.entries.size == 1 && state.selectedIds.isEmpty() }
        assertEquals("aaa", File(folder, "a (1).txt").readText())
        assertEquals("new", File(folder, "a.txt").readText())
        assertEquals(R.string.trash_restored, (state.message as ErrorMessage2).resId)
        vm.restore(entry("b.txt"))
        await { state.entries.isEmpty() }
        assertEquals("bbbbb", File(folder, "b.txt").readText())
        // After both restores the trash folder holds no stored files.
        assertEquals(0, AppGraph.trash.trashDir.list()!!.size)
    }

    @Test
    fun purgeDeletesAnEntryForGood() {
        // storedName is the file's name inside trashDir, which is looked up here to prove purge
        // removes it.
        val stored = File(AppGraph.trash.trashDir, entry("a.txt").storedName)
        assertTrue(stored.exists())
        vm.purge(entry("a.txt"))
        await { state.entries.map { it.originalName } == listOf("b.txt") }
        assertFalse(stored.exists())
        assertFalse(File(folder, "a.txt").exists())
        // Only b.txt's 5 bytes are still counted.
        assertEquals(5L, state.totalBytes)
        assertEquals(R.string.trash_purged, (state.message as ErrorMessage2).resId)
    }

    @Test
    fun restoringAnEntryWhoseKeptFileIsGoneFailsAndDropsItsRow() {
        // Deleting the kept file behind the row makes restore find nothing; the row is still
        // dropped and the missing message is shown.
        File(AppGraph.trash.trashDir, entry("a.txt").storedName).delete()
        vm.restore(entry("a.txt"))
        await { state.entries.size == 1 && state.selectedIds.isEmpty() }
        assertEquals(R.string.trash_restore_missing, (state.message as ErrorMessage2).resId)
    }
}

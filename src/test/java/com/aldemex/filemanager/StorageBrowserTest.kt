/*
 * Drives FileOperationViewModel, built by the app's own factory, over a fresh folder with two
 * files, a hidden file and a subfolder under the app's files dir. Each test acts on the view
 * model, then calls settle so its navigation and operation jobs finish on the Robolectric main
 * looper. It then reads uiState for names, selection, messages and the back stack. setUp resets
 * settings so hidden files start hidden and deletes bypass the trash; a test that needs the trash
 * turns it on itself.
 */
package com.aldemex.filemanager

import android.net.Uri
import android.os.Looper
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import unnamed.FileImportSuspend
import unnamed.FileOperationViewModel
import unnamed.ModelExtras
import unnamed.ViewMode
import unnamed.FileRenameLambda
import unnamed.H
import unnamed.z0a

/** The folder browser's jobs through its view model as the app makes it, on folders under the app's storage. */
@RunWith(RobolectricTestRunner::class)
class StorageBrowserTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var root: File
    private lateinit var vm: FileOperationViewModel

    @Before
    fun setUp() {
        // Clears anything left in the folder before recreating it, so every test starts from the
        // same four top-level entries.
        root = File(context.filesDir, "browse").apply { deleteRecursively(); mkdirs() }
        File(root, "b.txt").writeText("bbbb")
        File(root, "a.txt").writeText("a")
        File(root, ".hidden").writeText("h")
        File(root, "z").mkdir()
        File(root, "z/inner.txt").writeText("inner")
        // Pins both flags before the view model is made, so the first listing hides .hidden and
        // deletes remove files outright unless a test switches the trash on.
        AppGraph.settings().updateSettings { it.copy(showHiddenFiles = false, useTrash = false) }
        // Goes through the app's factory with empty extras rather than a constructor, so the view
        // model gets the collaborators the app wires in.
        vm = AppGraph.browserViewModelFactory(context).create(FileOperationViewModel::class, ModelExtras.Empty) as FileOperationViewModel
        // The root's listing loads asynchronously, hence the settle that follows.
        vm.pushEntry(Uri.fromFile(root), "browse")
        settle()
    }

    /** Runs the main looper until the view model's jobs are done. */
    private fun settle() {
        // Caps the wait at ten seconds, so a job that never completes lets the test go on to fail
        // on its assertions instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        // A null job counts as idle, so a view model that has not started a job does not keep the
        // loop waiting.
        fun busy(job: Job?) = job != null && !job.isCompleted
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Gives work on other threads time to post its results before the jobs are checked
            // again.
            Thread.sleep(2)
        } while ((busy(vm.navigationJob) || busy(vm.operationJob)) && System.currentTimeMillis() < deadline)
        // One last idle delivers state updates posted just as the jobs completed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A getter rather than a stored value, so each read sees the latest uiState.
     */
    private val state get() = vm.uiState.value
    private fun names() = state.entries.map { it.name }
    private fun entry(name: String): FileEntry = state.entries.first { it.name == name }
    /**
     * The cast fails when the message is absent or of another kind, so a missing error surfaces as
     * an exception.
     */
    private fun messageRes() = (state.message as ErrorMessage2).resId

    @Test
    fun listsFoldersFirstByNameAndShowsHiddenEntriesOnlyWhenAsked() {
        // Folders come before files, then names in order, so z precedes a.txt; .hidden is filtered
        // out under the setUp settings.
        assertEquals(listOf("z", "a.txt", "b.txt"), names())
        // Passing true as the second argument makes .hidden appear, sorted among the files ahead
        // of a.txt.
        vm.setViewMode(ViewMode.LIST, true)
        settle()
        assertEquals(listOf("z", ".hidden", "a.txt", "b.txt"), names())
    }

    @Test
    fun entersAFolderGoesBackAlongTheStackAndReloads() {
        vm.openEntry(entry("z"))
        settle()
        // The back stack keeps every level, root first, by display name.
        assertEquals(listOf("browse", "z"), state.backStack.map { it.displayName })
        assertEquals(listOf("inner.txt"), names())
        // true means there was a level to pop; the root listing is then loaded again.
        assertTrue(vm.goBackInStack())
        settle()
        assertEquals(listOf("z", "a.txt", "b.txt"), names())
        // c.txt is written outside the view model, so it shows only after reload reads the folder
        // again.
        File(root, "c.txt").writeText("c")
        vm.reload()
        settle()
        assertEquals(listOf("z", "a.txt", "b.txt", "c.txt"), names())
        // At the root only one level is left, so going back is refused and returns false.
        assertFalse(vm.goBackInStack())
    }

    @Test
    fun selectsOneSelectsAllAndClears() {
        vm.toggleSelection(entry("a.txt"))
        assertEquals(listOf("a.txt"), state.getSelectedEntries().map { it.name })
        vm.selectAll()
        // Three, because .hidden is not listed under the current settings.
        assertEquals(3, state.selectedIds.size)
        // clearPending also empties the selection.
        vm.clearPending()
        assertTrue(state.selectedIds.isEmpty())
    }

    @Test
    fun createsAFolderAndRefusesAnEmptyOrTakenName() {
        vm.createFolder("new")
        settle()
        assertTrue(File(root, "new").isDirectory)
        assertTrue("new" in names())
        // A name made only of spaces is refused as empty, not created.
        vm.createFolder("  ")
        settle()
        assertEquals(R.string.error_name_empty, messageRes())
        // A name taken by a file is refused for a new folder, and the file stays a file.
        vm.createFolder("a.txt")
        settle()
        assertEquals(R.string.error_target_exists, messageRes())
        assertTrue(File(root, "a.txt").isFile)
    }

    @Test
    fun renamesAnEntryAndRefusesAnEmptyOrTakenName() {
        fun rename(from: String, to: String) {
            // The rename is stored as the operation job so settle waits on it; the entry is looked
            // up afresh each call, since earlier renames change the listing.
            vm.operationJob = z0a.I(H(vm), null, null, FileRenameLambda(vm, entry(from), to, null, 16), 3)
            settle()
        }
        rename("a.txt", "c.txt")
        // a.txt became c.txt, which now sorts after b.txt.
        assertEquals(listOf("z", "b.txt", "c.txt"), names())
        rename("c.txt", "b.txt")
        assertEquals(R.string.error_target_exists, messageRes())
        rename("c.txt", "")
        assertEquals(R.string.error_name_empty, messageRes())
        // Neither refused rename touched c.txt, which still holds a.txt's content.
        assertEquals("a", File(root, "c.txt").readText())
    }

    @Test
    fun copiesAndPastesWithConflictsRenamedAndRefusesAFolderIntoItself() {
        // A same-named file already in z forces the paste down its conflict path.
        File(root, "z/a.txt").writeText("old")
        vm.toggleSelection(entry("a.txt"))
        // false makes this a copy; the cut test passes true and the entry moves instead.
        vm.setClipboard(false)
        vm.openEntry(entry("z"))
        settle()
        FileOperationViewModel.pasteClipboard(vm)
        settle()
        // The pasted copy gets a numbered name with the extension kept, a (1).txt, and the
        // existing a.txt keeps its content.
        assertEquals(listOf("a (1).txt", "a.txt", "inner.txt"), names())
        assertEquals("a", File(root, "z/a (1).txt").readText())
        assertEquals("old", File(root, "z/a.txt").readText())
        // A copy leaves the source in place.
        assertTrue(File(root, "a.txt").exists())

        vm.goBackInStack()
        settle()
        vm.toggleSelection(entry("z"))
        vm.setClipboard(false)
        vm.openEntry(entry("z"))
        settle()
        FileOperationViewModel.pasteClipboard(vm)
        settle()
        // Checked through the resolved text, as the message may embed error_copy_into_itself in a
        // longer string.
        assertTrue(state.message!!.resolve(context).contains(context.getString(R.string.error_copy_into_itself)))
        // The refused paste created nothing inside the folder.
        assertFalse(File(root, "z/z").exists())
    }

    @Test
    fun cutAndPasteMovesTheEntriesAndEmptiesTheClipboard() {
        vm.toggleSelection(entry("b.txt"))
        vm.setClipboard(true)
        vm.openEntry(entry("z"))
        settle()
        FileOperationViewModel.pasteClipboard(vm)
        settle()
        // b.txt moved into z, where it sorts before inner.txt.
        assertEquals(listOf("b.txt", "inner.txt"), names())
        assertFalse(File(root, "b.txt").exists())
        // A completed cut empties the clipboard, so the same entries cannot be pasted twice.
        assertNull(vm.clipboardState.value)
    }

    @Test
    fun deletesTheSelectionForGoodWithTheTrashOff() {
        vm.toggleSelection(entry("a.txt"))
        vm.toggleSelection(entry("z"))
        FileOperationViewModel.deleteSelected(vm)
        settle()
        assertEquals(listOf("b.txt"), names())
        // The folder goes with its contents, and nothing lands in files/trash; a missing trash
        // folder counts as zero entries.
        assertFalse(File(root, "z").exists())
        assertEquals(0, File(context.filesDir, "trash").list()?.size ?: 0)
    }

    @Test
    fun movesTheSelectionToTheTrashWhenTheTrashIsOn() = runBlocking {
        // Changed after the view model was made, so the delete reads the setting when it runs.
        AppGraph.settings().updateSettings { it.copy(useTrash = true) }
        vm.toggleSelection(entry("a.txt"))
        FileOperationViewModel.deleteSelected(vm)
        settle()
        assertEquals(listOf("z", "b.txt"), names())
        // single fails unless exactly one trash row exists, tying the row to this delete.
        val row = AppGraph.daoHolder.trashDao.oldestFirst().single()
        assertEquals("a.txt", row.originalName)
        // The file is kept under storedName in files/trash while originalName records its old
        // name.
        assertEquals("a", File(File(context.filesDir, "trash"), row.storedName).readText())
    }

    @Test
    fun importsSharedContentUnderUniqueNames() = runBlocking {
        val shared = File(context.cacheDir, "shared").apply { mkdirs() }
        val first = File(shared, "one").apply { writeText("first") }
        val second = File(shared, "two").apply { writeText("second") }
        // Both sources arrive as a.txt in a folder that already has one, so they become a (1).txt
        // and a (2).txt in order.
        FileImportSuspend(vm, listOf(Uri.fromFile(first), Uri.fromFile(second)), arrayListOf("a.txt", "a.txt"), Uri.fromFile(root))
        settle()
        assertEquals(listOf("z", "a (1).txt", "a (2).txt", "a.txt", "b.txt"), names())
        assertEquals("second", File(root, "a (2).txt").readText())
        // Progress is cleared once the import finishes.
        assertNull(state.progress)
    }

    @Test
    fun searchesTheTreeByName() = runBlocking {
        File(root, "z/deep").mkdir()
        File(root, "z/deep/found.txt").writeText("x")
        // A hand-made folder entry for the root, where the walk starts.
        val rootEntry = FileEntry(Uri.fromFile(root), "browse", root.path, 0, 0, null, true, false)
        // Collects batches of at most two matches from the recursive walk; order across folders is
        // not relied on, hence the sort.
        val batches = vm.fileOperations.processEntries(listOf(rootEntry), 2) { it.name.endsWith(".txt") }.toList()
        assertEquals(listOf("a.txt", "b.txt", "found.txt", "inner.txt"), batches.flatten().map { it.name }.sorted())
        assertTrue(batches.all { it.size <= 2 })
    }
}

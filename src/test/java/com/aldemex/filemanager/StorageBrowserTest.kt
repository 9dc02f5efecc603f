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

/** The folder browser's jobs through its view model as the app makes it, on folders under the app's storage. */
@RunWith(RobolectricTestRunner::class)
class StorageBrowserTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var root: File
    private lateinit var vm: FileOperationViewModel

    @Before
    fun setUp() {
        root = File(context.filesDir, "browse").apply { deleteRecursively(); mkdirs() }
        File(root, "b.txt").writeText("bbbb")
        File(root, "a.txt").writeText("a")
        File(root, ".hidden").writeText("h")
        File(root, "z").mkdir()
        File(root, "z/inner.txt").writeText("inner")
        AppGraph.settings().updateSettings { it.copy(showHiddenFiles = false, useTrash = false) }
        vm = AppGraph.browserViewModelFactory(context).create(FileOperationViewModel::class, ModelExtras.Empty) as FileOperationViewModel
        vm.pushEntry(Uri.fromFile(root), "browse")
        settle()
    }

    /** Runs the main looper until the view model's jobs are done. */
    private fun settle() {
        val deadline = System.currentTimeMillis() + 10_000
        fun busy(job: Job?) = job != null && !job.isCompleted
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        } while ((busy(vm.navigationJob) || busy(vm.operationJob)) && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val state get() = vm.uiState.value
    private fun names() = state.entries.map { it.name }
    private fun entry(name: String): FileEntry = state.entries.first { it.name == name }
    private fun messageRes() = (state.message as ErrorMessage2).resId

    @Test
    fun listsFoldersFirstByNameAndShowsHiddenEntriesOnlyWhenAsked() {
        assertEquals(listOf("z", "a.txt", "b.txt"), names())
        vm.setViewMode(ViewMode.LIST, true)
        settle()
        assertEquals(listOf("z", ".hidden", "a.txt", "b.txt"), names())
    }

    @Test
    fun entersAFolderGoesBackAlongTheStackAndReloads() {
        vm.openEntry(entry("z"))
        settle()
        assertEquals(listOf("browse", "z"), state.backStack.map { it.displayName })
        assertEquals(listOf("inner.txt"), names())
        assertTrue(vm.goBackInStack())
        settle()
        assertEquals(listOf("z", "a.txt", "b.txt"), names())
        File(root, "c.txt").writeText("c")
        vm.reload()
        settle()
        assertEquals(listOf("z", "a.txt", "b.txt", "c.txt"), names())
        assertFalse(vm.goBackInStack())
    }

    @Test
    fun selectsOneSelectsAllAndClears() {
        vm.toggleSelection(entry("a.txt"))
        assertEquals(listOf("a.txt"), state.getSelectedEntries().map { it.name })
        vm.selectAll()
        assertEquals(3, state.selectedIds.size)
        vm.clearPending()
        assertTrue(state.selectedIds.isEmpty())
    }

    @Test
    fun createsAFolderAndRefusesAnEmptyOrTakenName() {
        vm.createFolder("new")
        settle()
        assertTrue(File(root, "new").isDirectory)
        assertTrue("new" in names())
        vm.createFolder("  ")
        settle()
        assertEquals(R.string.error_name_empty, messageRes())
        vm.createFolder("a.txt")
        settle()
        assertEquals(R.string.error_target_exists, messageRes())
        assertTrue(File(root, "a.txt").isFile)
    }
}

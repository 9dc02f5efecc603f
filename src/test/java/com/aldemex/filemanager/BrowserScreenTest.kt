package com.aldemex.filemanager

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.io.File
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CompositionHost
import unnamed.FileOperationViewModel

/** The Files destination's browser, driven by label through MainActivity's root. */
@RunWith(RobolectricTestRunner::class)
class BrowserScreenTest {
    private val root = File(RuntimeEnvironment.getApplication().filesDir, "browse").apply {
        deleteRecursively()
        File(this, "docs/inner").mkdirs()
        File(this, "notes.txt").writeText("n")
    }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = CompositionHost.of(activity)!!
    private val vm get() = activity.viewModelStore["androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.FileOperationViewModel"] as FileOperationViewModel

    private fun settle(done: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 10_000
        fun busy(job: Job?) = job != null && !job.isCompleted
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        } while ((busy(vm.navigationJob) || busy(vm.operationJob) || !done()) && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        host.recompose()
    }

    private fun open() {
        shadowOf(Looper.getMainLooper()).idle()
        vm.pushEntry(Uri.fromFile(root), "browse")
        settle()
    }

    @Test
    fun filesOpenAndShareInAnotherAppFoldersOpenAndTheBackStackAndPathBarReturn() {
        open()
        // FileProvider keeps the first roots it reads for the run: this is the class's one test that uses it.
        host.click("notes.txt")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
        host.input("Select notes.txt", true)
        host.click("Share")
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("content", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
        host.click("Clear selection")
        host.click("docs")
        settle()
        assertTrue(host.contains("inner"))
        assertFalse(host.contains("notes.txt"))
        host.click("inner")
        settle()
        assertEquals(listOf("browse", "docs", "inner"), vm.uiState.value.backStack.map { it.displayName })
        assertTrue(host.back())
        settle()
        assertEquals(listOf("browse", "docs"), vm.uiState.value.backStack.map { it.displayName })
        host.click("browse")
        settle()
        assertTrue(host.contains("notes.txt"))
        assertEquals(1, vm.uiState.value.backStack.size)
    }

    @Test
    fun selectAllThenClearCreateAFolderDetailsAndRename() {
        open()
        host.click("Select all")
        assertEquals(2, vm.uiState.value.selectedIds.size)
        assertTrue(host.contains("2 selected"))
        host.click("Clear selection")
        assertTrue(vm.uiState.value.selectedIds.isEmpty())
        host.input("Folder name", "made")
        host.click("Create folder")
        settle()
        assertTrue(File(root, "made").isDirectory)
        assertTrue(host.contains("made"))
        host.click("Create folder")
        settle()
        assertTrue(host.contains(activity.getString(R.string.error_name_empty)))
        host.input("Select notes.txt", true)
        host.click("Details")
        assertTrue(host.contains(File(root, "notes.txt").path))
        host.click("Close")
        assertFalse(host.contains(File(root, "notes.txt").path))
        host.input("New name", "plans.txt")
        host.click("Rename")
        // The rename job is not one of the view model's tracked jobs: wait for its reload.
        settle { vm.uiState.value.entries.any { it.name == "plans.txt" } }
        assertTrue(File(root, "plans.txt").isFile)
        assertTrue(host.contains("plans.txt"))
    }
}

/*
 * Launches MainActivity plainly or with requests other apps send (GET_CONTENT, OPEN_DOCUMENT,
 * CREATE_DOCUMENT and SEND) and drives the settings screen and the intent bar through
 * CompositionHost. setUp rebuilds a folder of four files sized 8, 1, 2 and 3 bytes, which serve
 * for sort order and type checks. settle waits on the browser view model's navigation, operation
 * and import jobs rather than on screen text, and the results are read back from the activity's
 * result code and intent, the files on disk and the trash DAO.
 */
package com.aldemex.filemanager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.StorageVolumeBuilder
import unnamed.AppGraph
import unnamed.CompositionHost
import unnamed.FileOperationViewModel
import unnamed.ModelExtras
import unnamed.StateHolder
import unnamed.ThemeMode

/** Settings changed on the settings screen, and the requests other apps send to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SettingsPickerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Reassigned in the removable volume test before browser() pushes it.
     */
    private lateinit var root: File

    @Before
    fun setUp() {
        root = File(context.filesDir, "picker").apply { deleteRecursively(); mkdirs() }
        // Sizes: big.txt 8, small.txt 1, .hidden 2, photo.png 3 bytes.
        File(root, "big.txt").writeText("bbbbbbbb")
        File(root, "small.txt").writeText("s")
        File(root, ".hidden").writeText("hh")
        File(root, "photo.png").writeText("png")
    }

    private fun settle(vm: FileOperationViewModel) {
        val deadline = System.currentTimeMillis() + 10_000
        // A null job counts as idle.
        fun busy(job: Job?) = job != null && !job.isCompleted
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        } while ((busy(vm.navigationJob) || busy(vm.operationJob) || busy(vm.importJob)) && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start(intent: Intent?): Pair<Activity, CompositionHost> {
        // setup() carries the activity through create, start and resume.
        val activity = (if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to CompositionHost.of(activity)!!
    }

    /** The browser's view model the activity's intent bar made, shown on the test folder. */
    private fun browser(activity: Activity): FileOperationViewModel {
        // The view model the activity got from a plain ViewModelProvider lookup is stored under
        // this default key; the cast fails if none was made.
        val vm = (activity as MainActivity).viewModelStore["androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.FileOperationViewModel"] as FileOperationViewModel
        vm.pushEntry(Uri.fromFile(root), "picker")
        settle(vm)
        return vm
    }

    /**
     * first throws NoSuchElementException when no entry has that name.
     */
    private fun FileOperationViewModel.entry(name: String) = uiState.value.entries.first { it.name == name }

    @Test
    fun settingsChangedOnTheScreenTakeEffectWhereTheyAreRead() {
        val (_, host) = start(null)
        host.click("Settings")
        host.click("Dark")
        assertEquals(ThemeMode.DARK, AppGraph.settings().state.value.themeMode)
        // The root node of the composed tree reflects the theme as "dark".
        assertEquals("dark", host.tree()[0].node.value)
        host.input("Show hidden files", true)
        host.click("Size")
        host.input("Descending order", true)
        host.input("Move deleted files to trash", false)
        // Non-digits are dropped: "90a91" keeps 9, 0, 9, 1 and stores 9091.
        host.input("Wi-Fi transfer port", "90a91")
        assertEquals(9091, AppGraph.settings().state.value.transferPort)
        host.input("Compact list", true)
        host.input("Open files in another app", true)
        // A later start reads back every setting the screen stored.
        assertEquals(AppGraph.settings().state.value, StateHolder(context).state.value)

        // Made after the changes, so it reads them: with hidden files shown, .hidden joins the
        // list.
        val vm = AppGraph.browserViewModelFactory(context).create(FileOperationViewModel::class, ModelExtras.Empty) as FileOperationViewModel
        // Ascending sizes 1, 2, 3, 8 give small.txt, .hidden, photo.png, big.txt.
        vm.pushEntry(Uri.fromFile(root), "picker")
        settle(vm)
        // Size order puts the largest first; descending turns it round.
        assertEquals(listOf("small.txt", ".hidden", "photo.png", "big.txt"), vm.uiState.value.entries.map { it.name })

        vm.toggleSelection(vm.entry("small.txt"))
        // Trash is off here, so the file is deleted and no trash row is written.
        FileOperationViewModel.deleteSelected(vm)
        settle(vm)
        assertFalse(File(root, "small.txt").exists())
        assertTrue(runBlocking { AppGraph.daoHolder.trashDao.oldestFirst() }.isEmpty())

        // Turned back on through the screen; the same view model's next delete follows it without
        // being rebuilt.
        host.input("Move deleted files to trash", true)
        vm.toggleSelection(vm.entry("big.txt"))
        FileOperationViewModel.deleteSelected(vm)
        settle(vm)
        // Exactly one trash row, for big.txt.
        assertEquals("big.txt", runBlocking { AppGraph.daoHolder.trashDao.oldestFirst() }.single().originalName)
    }

    @Test
    fun getContentReturnsThePickedFileOfTheRequestedType() {
        val (activity, host) = start(Intent(Intent.ACTION_GET_CONTENT).setType("text/*"))
        val vm = browser(activity)
        vm.toggleSelection(vm.entry("photo.png"))
        // Recomposes so the screen reflects the selection made on the view model.
        host.recompose()
        assertTrue(host.contains(activity.getString(R.string.intent_pick_wrong_type)))
        // The second toggle clears photo.png before big.txt is selected.
        vm.toggleSelection(vm.entry("photo.png"))
        vm.toggleSelection(vm.entry("big.txt"))
        host.recompose()
        host.click("Choose")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The chosen file comes back as the result's data, and the activity finishes.
        assertEquals(Uri.fromFile(File(root, "big.txt")), shadowOf(activity).resultIntent.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun severalPickedFilesReturnAsClipDataOnlyWhenSeveralWereAsked() {
        val (single, singleHost) = start(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
        val one = browser(single)
        one.selectAll()
        singleHost.recompose()
        // With several files selected for a single-file request, no Choose button is shown, so the
        // click throws and the activity stays open.
        assertThrows(NoSuchElementException::class.java) { singleHost.click("Choose") }
        assertFalse(single.isFinishing)
        // EXTRA_ALLOW_MULTIPLE lets several picked files return as ClipData.
        val (activity, host) = start(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true))
        val vm = browser(activity)
        vm.toggleSelection(vm.entry("big.txt"))
        vm.toggleSelection(vm.entry("small.txt"))
        host.recompose()
        host.click("Choose")
        val clip = shadowOf(activity).resultIntent.clipData!!
        // A file Uri's last segment is the file name; items follow the selection order.
        assertEquals(listOf("big.txt", "small.txt"), (0 until clip.itemCount).map { clip.getItemAt(it).uri.lastPathSegment })
    }

    @Test
    fun createDocumentReturnsTheNewFileInTheFolderShown() {
        val (activity, host) = start(Intent(Intent.ACTION_CREATE_DOCUMENT).setType("text/plain").putExtra(Intent.EXTRA_TITLE, "notes.txt"))
        val vm = browser(activity)
        host.click("Save here")
        val deadline = System.currentTimeMillis() + 10_000
        // Creating the file can take several rounds of jobs, so settle repeats until the activity
        // finishes or 10 s pass.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) settle(vm)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val created = shadowOf(activity).resultIntent.data!!
        assertTrue(File(root, "notes.txt").exists())
        // The returned Uri's path is the new file in the folder shown.
        assertEquals(File(root, "notes.txt").path, created.path)
    }

    @Test
    fun sharedFileIsImportedIntoTheChosenFolder() {
        // The shared file lives in cacheDir and reaches the activity as a file Uri.
        val source = File(context.cacheDir, "report.txt").apply { writeText("shared") }
        val (activity, host) = start(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(source)))
        val vm = browser(activity)
        host.click("Import here")
        settle(vm)
        assertEquals("shared", File(root, "report.txt").readText())
        assertTrue("report.txt" in vm.uiState.value.entries.map { it.name })
        // Importing writes the file into the shown folder and refreshes its list, but leaves the
        // activity open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFolderOnARemovableVolumeAsksForTheTreeGrantAndKeepsIt() {
        val volume = File(context.filesDir, "sd").apply { mkdirs() }
        val storage = context.getSystemService(StorageManager::class.java)
        // Registers a mounted, removable volume rooted at filesDir/sd with the shadowed
        // StorageManager.
        shadowOf(storage).addStorageVolume(StorageVolumeBuilder("sd", volume, "SD card", Process.myUserHandle(), "mounted").setIsRemovable(true).build())
        val source = File(context.cacheDir, "song.mp3").apply { writeText("la") }
        // SEND without a type this time.
        val (activity, host) = start(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(source)))
        root = File(volume, "music").apply { mkdirs() }
        val vm = browser(activity)
        host.click("Import here")
        settle(vm)
        // No file is written yet; the import first asks for an OPEN_DOCUMENT_TREE grant.
        assertFalse(File(root, "song.mp3").exists())
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.action)
        // A tree Uri for the root of the "sd" volume, handed back as the picker's result.
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "sd:")
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(tree))
        settle(vm)
        // Once the grant arrives, no operation is pending and the tree is the only persisted
        // permission.
        assertNull(vm.uiState.value.pendingOperation)
        assertEquals(listOf(tree), context.contentResolver.persistedUriPermissions.map { it.uri })
    }
}

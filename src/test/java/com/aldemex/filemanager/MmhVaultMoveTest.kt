/*
 * Opens a VaultViewModel with a PIN, lists a test folder through a browser view model built by the
 * app's factory, and moves its one file into the vault with CopyToVaultJob. The tests then check
 * the stored blob, exporting the entry with RestoreEntryJob, and destroying the vault with
 * VaultWipeCoroutine. View model state changes arrive on the main looper, so await runs that
 * looper until a condition holds. Each test starts from a fresh folder holding only secret.bin.
 */
package com.aldemex.filemanager

import android.net.Uri
import android.os.Looper
import com.aldemex.filemanager.core.database.VaultEntryEntity
import java.io.File
import java.security.KeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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
import unnamed.CopyToVaultJob
import unnamed.FileOperationViewModel
import unnamed.ModelExtras
import unnamed.RestoreEntryJob
import unnamed.Success
import unnamed.VaultPhase
import unnamed.VaultViewModel
import unnamed.VaultWipeCoroutine

/** A browsed file moved into the vault (AES/GCM blobs of MultiModeHolder), exported back out, and the vault destroyed. */
@RunWith(RobolectricTestRunner::class)
class MmhVaultMoveTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * 300,000 bytes of the pattern i * 31 mod 251.
     */
    private val plain = ByteArray(300_000) { (it * 31 % 251).toByte() }
    private lateinit var folder: File
    private lateinit var vault: VaultViewModel

    @Before
    fun setUp() {
        folder = File(context.filesDir, "browse").apply { deleteRecursively(); mkdirs() }
        File(folder, "secret.bin").writeBytes(plain)
        vault = AppGraph.vaultViewModelFactory(context).create(VaultViewModel::class, ModelExtras.Empty) as VaultViewModel
        // The same PIN is entered and submitted twice; the phase is awaited as UNLOCKED only after
        // both rounds.
        repeat(2) {
            vault.updateInput("1357")
            vault.submitPin()
        }
        await { vault.uiState.value.phase == VaultPhase.UNLOCKED }
    }

    private fun await(done: () -> Boolean) {
        // Allows 20 s; the final assertTrue fails the test if the condition is still false then,
        // instead of letting the loop hang.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Runs the tasks queued on the main looper, and the sleep gives background work time
            // to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /** Lists the folder in the browser as the app makes it and moves its file into the vault. */
    private fun moveIn(): VaultEntryEntity {
        val browser = AppGraph.browserViewModelFactory(context).create(FileOperationViewModel::class, ModelExtras.Empty) as FileOperationViewModel
        // Starts listing the folder; the entries appear asynchronously, hence the await.
        browser.pushEntry(Uri.fromFile(folder), "browse")
        await { browser.uiState.value.entries.isNotEmpty() }
        // single() requires the folder to hold only secret.bin; the job is invoked directly and
        // its result read without any UI.
        val result = runBlocking { CopyToVaultJob(browser.uiState.value.entries.single(), vault.daoHolder)() }
        // The vault's list updates on its own once the row exists.
        await { vault.uiState.value.entries.isNotEmpty() }
        return (result as Success<*>).value as VaultEntryEntity
    }

    /**
     * A blob lives in the vault's directory under the entry's storedName.
     */
    private fun blob(entry: VaultEntryEntity) = File(vault.destroyScope.directory, entry.storedName)

    @Test
    fun aMovedFileIsStoredEncryptedListedByItsNameAndGoneFromItsFolder() {
        val entry = moveIn()
        assertEquals(listOf("secret.bin"), vault.uiState.value.entries.map { it.originalName })
        val stored = blob(entry).readBytes()
        // Encryption adds bytes, so the blob is longer than the plain file.
        assertTrue(stored.size > plain.size)
        // The plain.size bytes that end 16 bytes before the blob's end, where a 16-byte GCM tag
        // would follow, must not equal the plain data.
        assertFalse(stored.copyOfRange(stored.size - plain.size - 16, stored.size - 16).contentEquals(plain))
        // A move, not a copy: the source file is gone.
        assertFalse(File(folder, "secret.bin").exists())
    }

    @Test
    fun anExportedEntryComesBackByteForByteAndLeavesTheVault() {
        val entry = moveIn()
        val out = File(context.filesDir, "out").apply { deleteRecursively(); mkdirs() }
        val result = runBlocking { RestoreEntryJob().restoreFromVault(vault.uiState.value.entries.single(), vault.daoHolder, Uri.fromFile(out)) }
        assertTrue(result is Success<*>)
        assertArrayEquals(plain, File(out, "secret.bin").readBytes())
        // Exporting also deletes the blob, and the vault's list later empties.
        assertFalse(blob(entry).exists())
        await { vault.uiState.value.entries.isEmpty() }
    }

    @Test
    fun destroyingTheVaultRemovesItsBlobsKeyAndRows() {
        moveIn()
        // Runs the wipe to completion before anything is checked.
        runBlocking { VaultWipeCoroutine(vault.destroyScope, 0).run() }
        // The !! needs the directory itself to still exist, only empty.
        assertEquals(0, vault.destroyScope.directory.listFiles()!!.size)
        // The AndroidKeyStore must be loaded before it can be queried; the alias is expected to be
        // gone.
        assertFalse(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias("fm_vault_key"))
        assertEquals(0, runBlocking { vault.daoHolder.vaultDao.count() })
    }
}

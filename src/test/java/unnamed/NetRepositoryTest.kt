/*
 * Runs the shared server jobs from NetServerJobs against an FTP server on the local machine, on
 * the port NetFtpServer reports, and adds checks on the location store itself. These cover how the
 * password is kept in the credential vault, how addresses that name no saved server fail, how an
 * edit replaces the password alias and the cached client, how delete clears the row, the cache and
 * the password, and which client class createClient picks for each protocol name.
 */
package unnamed

import android.net.Uri
import com.aldemex.filemanager.core.database.NetworkLocationEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Saved servers on FTP (Apache FtpServer): the file jobs, and the credential vault, edit, delete and createClient. */
class NetRepositoryTest : NetServerJobs() {
    private lateinit var ftp: NetFtpServer

    override fun startServer(home: File, alias: String): NetworkLocationEntity {
        ftp = NetFtpServer(home)
        // Saved with an empty path, user "user" and the credential alias the base class stored.
        return NetworkLocationEntity(0, "Box", "FTP", "127.0.0.1", ftp.port, "", "user", alias)
    }

    override fun stopServer() = ftp.stop()

    @Test
    fun passwordsAreStoredEncryptedAndReadBack() = runBlocking {
        val entity = store.dao.byId(id)!!
        val saved = store.credentialVault.preferences.getString(entity.credentialAlias, null)!!
        assertEquals(2, saved.split(":").size)
        // "iv:ciphertext": AES/GCM adds a 16-byte tag, so the ciphertext is far longer than the 2-byte password.
        assertTrue(saved.split(":")[1].length > 20)
        // toConnectionInfo decrypts the password through the alias; once the credential is removed
        // it returns null.
        assertEquals("pw", store.toConnectionInfo(entity).password)
        store.credentialVault.removeCredential(entity.credentialAlias!!)
        assertNull(store.toConnectionInfo(entity).password)
    }

    @Test
    fun aWrongAddressOrServerFailsWithoutNetworkWork() = runBlocking {
        // A file URI is not a saved-server address, and 999 names no saved location, so both fail
        // before any connection.
        assertTrue(store.runOnIoDispatcher(Uri.parse("file:///docs"), false) { _, _, _ -> } is FailureResult)
        assertTrue(store.resolveUri(Uri.parse("fmnet://999/docs")) is FailureResult)
    }

    @Test
    fun editingReplacesThePasswordAndDropsTheOpenConnection() = runBlocking {
        // Keep the cached client to check that the edit replaces it.
        val before = store.getClient(id)
        val oldAlias = store.dao.byId(id)!!.credentialAlias!!
        // The display name passed in is blank, and the saved row ends up with the host instead, as
        // checked below.
        assertTrue(NetworkLocationUpdater(store, id, "user", "pw2", "127.0.0.1", " ", NetworkProtocol.FTP, ftp.port, null, "", false)())
        val saved = store.dao.byId(id)!!
        assertEquals("127.0.0.1", saved.displayName)
        assertEquals("", saved.path)
        // A new alias is issued and the old one is removed from the vault.
        assertNotEquals(oldAlias, saved.credentialAlias)
        assertNull(store.credentialVault.preferences.getString(oldAlias, null))
        assertEquals("pw2", store.toConnectionInfo(saved).password)
        // Identity, not equality: the edit must evict the cached client so a new one is made.
        assertTrue(store.getClient(id) !== before)
    }

    @Test
    fun deletingForgetsTheServerAndItsPassword() = runBlocking {
        val entity = store.dao.byId(id)!!
        // Opens a client so the cache has an entry for delete to drop.
        store.getClient(id)
        store.deleteLocation(entity)
        assertNull(store.dao.byId(id))
        assertFalse(store.clientCache.containsKey(id))
        assertNull(store.credentialVault.preferences.getString(entity.credentialAlias, null))
    }

    @Test
    fun eachProtocolGetsItsStore() {
        // Port 1 and never connected: createClient only builds the client object.
        fun client(protocol: String, tls: Boolean = false) =
            store.createClient(NetworkLocationEntity(0, "x", protocol, "127.0.0.1", 1, "share", null, null, useTls = tls))
        assertTrue(client("SMB") is SmbRemoteStore)
        assertTrue((client("FTPS") as FtpFileSystem).settings.useTls)
        assertFalse((client("FTP") as FtpFileSystem).settings.useTls)
        assertTrue(client("SFTP") is SftpFileSystem)
        assertTrue(client("WEBDAV") is WebDavClient)
        // Protocol names match case-sensitively: lowercase "ftp" is rejected with exactly
        // IllegalArgumentException.
        assertSame(IllegalArgumentException::class.java, runCatching { client("ftp") }.exceptionOrNull()!!.javaClass)
    }
}

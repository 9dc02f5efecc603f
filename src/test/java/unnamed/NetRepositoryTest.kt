package unnamed

import android.net.Uri
import com.aldemex.filemanager.core.database.NetworkLocationEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saved servers through the store and the file repository that AppGraph builds: the credential vault, the file jobs on fmnet:// addresses, edit and delete. */
@RunWith(RobolectricTestRunner::class)
class NetRepositoryTest {
    @get:Rule val tmp = TemporaryFolder()
    private val store get() = AppGraph.locationStore
    private val files get() = AppGraph.fileSource()
    private lateinit var home: File
    private lateinit var ftp: NetFtpServer
    private var id = 0L

    @Before
    fun start() = runBlocking {
        home = tmp.newFolder("home")
        File(home, "docs").mkdir()
        File(home, "docs/a.txt").writeText("hello")
        ftp = NetFtpServer(home)
        val alias = store.storeCredential("127.0.0.1", "pw")
        id = store.dao.insert(NetworkLocationEntity(0, "Box", "FTP", "127.0.0.1", ftp.port, "", "user", alias))
    }

    @After
    fun stop() = runBlocking {
        store.dao.byId(id)?.let { store.deleteLocation(it) }
        ftp.stop()
    }

    @Test
    fun passwordsAreStoredEncryptedAndReadBack() = runBlocking {
        val entity = store.dao.byId(id)!!
        val saved = store.credentialVault.preferences.getString(entity.credentialAlias, null)!!
        assertEquals(2, saved.split(":").size)
        assertFalse(saved.contains("pw"))
        assertEquals("pw", store.toConnectionInfo(entity).password)
        store.credentialVault.removeCredential(entity.credentialAlias!!)
        assertNull(store.toConnectionInfo(entity).password)
    }

    private fun <T> OperationResult<T>.get(): T = (this as Success<T>).value

    @Test
    fun listsAFolderByItsFmnetAddress() = runBlocking {
        val docs = files.listEntries(Uri.parse("fmnet://$id/"), FetchOptions()).get().single()
        assertEquals(Uri.parse("fmnet://$id/docs"), docs.uri)
        val a = files.listEntries(docs.uri, FetchOptions()).get().single()
        assertEquals(Uri.parse("fmnet://$id/docs/a.txt"), a.uri)
        assertEquals(5L, files.resolveUri(a.uri).get().size)
    }

    @Test
    fun downloadsAndFreesTheServerWhenClosed() = runBlocking {
        val a = files.resolveUri(Uri.parse("fmnet://$id/docs/a.txt")).get()
        assertEquals("hello", files.loadEntry(a).get().use { it.readBytes().decodeToString() })
        assertEquals(1, files.listEntries(Uri.parse("fmnet://$id/docs"), FetchOptions()).get().size)
    }

    @Test
    fun uploads() = runBlocking {
        files.uploadStream(Uri.parse("fmnet://$id/docs"), "b.txt", "up".byteInputStream(), "text/plain").get()
        assertEquals("up", File(home, "docs/b.txt").readText())
    }

    @Test
    fun createsAFolder() = runBlocking {
        val sub = files.createFolder(Uri.parse("fmnet://$id/docs"), "sub").get()
        assertEquals(Uri.parse("fmnet://$id/docs/sub"), sub.uri)
        assertTrue(File(home, "docs/sub").isDirectory)
    }

    @Test
    fun renamesInPlace() = runBlocking {
        val a = files.resolveUri(Uri.parse("fmnet://$id/docs/a.txt")).get()
        assertEquals(Uri.parse("fmnet://$id/docs/c.txt"), files.renameEntry(a, "c.txt").get().uri)
        assertTrue(File(home, "docs/c.txt").exists())
    }

    @Test
    fun deletesAFolder() = runBlocking {
        val docs = files.resolveUri(Uri.parse("fmnet://$id/docs")).get()
        AppGraph.storageHub.dataSourceFor(docs.uri)!!.delete(docs)
        assertFalse(File(home, "docs").exists())
    }

    @Test
    fun aWrongPasswordFailsTheOperation() = runBlocking {
        assertTrue(NetworkLocationUpdater(store, id, "user", "nope", "127.0.0.1", "Box", NetworkProtocol.FTP, ftp.port, "", "", false)())
        val result = store.runOnIoDispatcher(Uri.parse("fmnet://$id/docs"), true) { remote, _, path -> remote.list(path) }
        assertTrue((result as FailureResult).exception!!.message!!.startsWith("Sign-in failed"))
    }

    @Test
    fun aWrongAddressOrServerFailsWithoutNetworkWork() = runBlocking {
        assertTrue(store.runOnIoDispatcher(Uri.parse("file:///docs"), false) { _, _, _ -> } is FailureResult)
        assertTrue(store.resolveUri(Uri.parse("fmnet://999/docs")) is FailureResult)
    }

    @Test
    fun editingReplacesThePasswordAndDropsTheOpenConnection() = runBlocking {
        val before = store.getClient(id)
        val oldAlias = store.dao.byId(id)!!.credentialAlias!!
        assertTrue(NetworkLocationUpdater(store, id, "user", "pw2", "127.0.0.1", " ", NetworkProtocol.FTP, ftp.port, null, "", false)())
        val saved = store.dao.byId(id)!!
        assertEquals("127.0.0.1", saved.displayName)
        assertEquals("", saved.path)
        assertNotEquals(oldAlias, saved.credentialAlias)
        assertNull(store.credentialVault.preferences.getString(oldAlias, null))
        assertEquals("pw2", store.toConnectionInfo(saved).password)
        assertTrue(store.getClient(id) !== before)
    }

    @Test
    fun deletingForgetsTheServerAndItsPassword() = runBlocking {
        val entity = store.dao.byId(id)!!
        store.getClient(id)
        store.deleteLocation(entity)
        assertNull(store.dao.byId(id))
        assertFalse(store.clientCache.containsKey(id))
        assertNull(store.credentialVault.preferences.getString(entity.credentialAlias, null))
    }

    @Test
    fun eachProtocolGetsItsStore() {
        fun client(protocol: String, tls: Boolean = false) =
            store.createClient(NetworkLocationEntity(0, "x", protocol, "127.0.0.1", 1, "share", null, null, useTls = tls))
        assertTrue(client("SMB") is SmbRemoteStore)
        assertTrue((client("FTPS") as FtpFileSystem).settings.useTls)
        assertFalse((client("FTP") as FtpFileSystem).settings.useTls)
        assertTrue(client("SFTP") is SftpFileSystem)
        assertTrue(client("WEBDAV") is WebDavClient)
        assertSame(IllegalArgumentException::class.java, runCatching { client("ftp") }.exceptionOrNull()!!.javaClass)
    }
}

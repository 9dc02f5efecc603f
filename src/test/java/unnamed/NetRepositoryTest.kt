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

/** Saved servers through the store that AppGraph builds and the fmnet:// repository: the credential vault, the file jobs, edit and delete. */
@RunWith(RobolectricTestRunner::class)
class NetRepositoryTest {
    @get:Rule val tmp = TemporaryFolder()
    private val store get() = AppGraph.locationStore
    private val repository get() = NetworkLocationRepository(store)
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

    @Test
    fun listsAFolderByItsFmnetAddress() {
        val docs = repository.listFiles(Uri.parse("fmnet://$id/")).single()
        assertEquals(Uri.parse("fmnet://$id/docs"), docs.uri)
        assertEquals(Uri.parse("fmnet://$id/docs/a.txt"), repository.listFiles(docs.uri).single().uri)
        assertEquals(5L, repository.getDocumentInfo(Uri.parse("fmnet://$id/docs/a.txt"))!!.size)
    }

    @Test
    fun downloadsAndFreesTheServerWhenClosed() {
        val file = repository.openInputStream(Uri.parse("fmnet://$id/docs/a.txt"))
        assertTrue(file is LoadedFile)
        assertEquals("hello", file.use { it.readBytes().decodeToString() })
        assertEquals(1, repository.listFiles(Uri.parse("fmnet://$id/docs")).size)
    }

    @Test
    fun uploads() {
        repository.openOutputStream(Uri.parse("fmnet://$id/docs/b.txt")).use { it.write("up".toByteArray()) }
        assertEquals("up", File(home, "docs/b.txt").readText())
    }

    @Test
    fun createsAFolder() {
        val sub = repository.createDirectory(Uri.parse("fmnet://$id/docs"), "sub")
        assertEquals(Uri.parse("fmnet://$id/docs/sub"), sub.uri)
        assertTrue(File(home, "docs/sub").isDirectory)
    }

    @Test
    fun renamesInPlace() {
        val a = repository.getDocumentInfo(Uri.parse("fmnet://$id/docs/a.txt"))!!
        assertEquals(Uri.parse("fmnet://$id/docs/c.txt"), repository.rename(a, "c.txt")!!.uri)
        assertTrue(File(home, "docs/c.txt").exists())
    }

    @Test
    fun deletesAFolder() {
        repository.delete(repository.getDocumentInfo(Uri.parse("fmnet://$id/docs"))!!)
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

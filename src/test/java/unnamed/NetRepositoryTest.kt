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

/** Saved servers through the store that AppGraph builds: the credential vault, fmnet:// routing, edit and delete. */
@RunWith(RobolectricTestRunner::class)
class NetRepositoryTest {
    @get:Rule val tmp = TemporaryFolder()
    private val store get() = AppGraph.locationStore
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
    fun listsAFolderByItsFmnetAddress() = runBlocking {
        val result = store.runOnIoDispatcher(Uri.parse("fmnet://$id/docs"), false) { remote, serverId, path ->
            remote.list(path).map { NetworkLocationStore.withFmnetUri(it as FileEntry, serverId) }
        }
        val entries = (result as Success<*>).value as List<*>
        assertEquals(Uri.parse("fmnet://$id/docs/a.txt"), (entries.single() as FileEntry).uri)
    }

    @Test
    fun opensAFileAndFreesTheServerWhenClosed() = runBlocking {
        val file = (store.resolveUri(Uri.parse("fmnet://$id/docs/a.txt")) as Success<*>).value as LoadedFile
        assertEquals("hello", file.use { it.readBytes().decodeToString() })
        val upload = (store.resolveUriWithName(Uri.parse("fmnet://$id/docs"), "b.txt") as Success<*>).value as NamedFileResult
        upload.use { it.write("up".toByteArray()) }
        assertEquals("up", File(home, "docs/b.txt").readText())
    }

    @Test
    fun createsDeletesAndRenamesRemotely() = runBlocking {
        val uri = Uri.parse("fmnet://$id/docs")
        store.runOnIoDispatcher(uri, false) { remote, _, path -> remote.createFolder(joinPath(path, "sub")) }
        store.runOnIoDispatcher(Uri.parse("fmnet://$id/docs/a.txt"), false) { remote, _, path -> remote.rename(path, "c.txt") }
        assertTrue(File(home, "docs/sub").isDirectory)
        assertTrue(File(home, "docs/c.txt").exists())
        store.runOnIoDispatcher(uri, false) { remote, _, path -> remote.delete(path, true) }
        assertFalse(File(home, "docs").exists())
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

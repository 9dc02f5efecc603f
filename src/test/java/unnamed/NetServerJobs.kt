/*
 * Base for the per-protocol server tests: each subclass starts a real server over a temporary home
 * folder and returns the location to save, and the shared tests run the same file jobs on it
 * through AppGraph's file source. start() stores the password under a new credential alias, hands
 * that alias to startServer and inserts the returned entity, whose row id becomes the host of each
 * fmnet URI. stop() deletes the saved location and, because stopServer sits in finally, stops the
 * server even if that delete throws.
 */
package unnamed

import android.net.Uri
import com.aldemex.filemanager.core.database.NetworkLocationEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The file jobs on a saved server, through the file repository and the store that AppGraph builds, against a real
 * server on 127.0.0.1 that each protocol's test starts over [home] (docs/a.txt holds "hello").
 */
@RunWith(RobolectricTestRunner::class)
abstract class NetServerJobs {
    /**
     * TemporaryFolder is a JUnit rule, so home and any file a subclass creates there are removed
     * after each test.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Getters, so each use reads AppGraph's current instance.
     */
    protected val store get() = AppGraph.locationStore
    protected val files get() = AppGraph.fileSource()
    protected lateinit var home: File
    protected lateinit var saved: NetworkLocationEntity
    /**
     * Row id of the saved location; fmnet URIs use it as their host.
     */
    protected var id = 0L

    /** Starts the server and returns the location to save for it, with the credential alias given. */
    abstract fun startServer(home: File, alias: String): NetworkLocationEntity

    abstract fun stopServer()

    @Before
    fun start() = runBlocking {
        home = tmp.newFolder("home")
        File(home, "docs").mkdir()
        File(home, "docs/a.txt").writeText("hello")
        // storeCredential returns the alias under which "pw" was stored, and the subclass puts it
        // into the entity.
        saved = startServer(home, store.storeCredential("127.0.0.1", "pw"))
        id = store.dao.insert(saved)
    }

    @After
    fun stop() {
        try {
            // byId finds nothing when a test has already deleted the location, and then nothing is
            // deleted.
            runBlocking { store.dao.byId(id)?.let { store.deleteLocation(it) } }
        } finally {
            stopServer()
        }
    }

    /**
     * Unwraps a result the test expects to succeed; a FailureResult ends in ClassCastException.
     */
    protected fun <T> OperationResult<T>.get(): T = (this as Success<T>).value

    @Test
    fun listsAFolderByItsFmnetAddress() = runBlocking {
        // The root holds only docs, so single() fails on any extra entry.
        val docs = files.listEntries(Uri.parse("fmnet://$id/"), FetchOptions()).get().single()
        assertEquals(Uri.parse("fmnet://$id/docs"), docs.uri)
        assertTrue(docs.isDirectory)
        val a = files.listEntries(docs.uri, FetchOptions()).get().single()
        assertEquals(Uri.parse("fmnet://$id/docs/a.txt"), a.uri)
        // "hello" is 5 bytes.
        assertEquals(5L, files.resolveUri(a.uri).get().size)
    }

    @Test
    fun downloadsAndFreesTheServerWhenClosed() = runBlocking {
        val a = files.resolveUri(Uri.parse("fmnet://$id/docs/a.txt")).get()
        // use closes the stream, and listing afterwards shows the server still answers once the
        // download is closed.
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
        // Renaming keeps the folder and replaces only the last path segment.
        assertEquals(Uri.parse("fmnet://$id/docs/c.txt"), files.renameEntry(a, "c.txt").get().uri)
        assertTrue(File(home, "docs/c.txt").exists())
        assertFalse(File(home, "docs/a.txt").exists())
    }

    @Test
    fun deletesAFolderWithItsFiles() = runBlocking {
        val docs = files.resolveUri(Uri.parse("fmnet://$id/docs")).get()
        // Deletion goes through the data source that storageHub picks for the URI and takes the
        // folder's file with it.
        AppGraph.storageHub.dataSourceFor(docs.uri)!!.delete(docs)
        assertFalse(File(home, "docs").exists())
    }

    @Test
    fun aWrongPasswordFailsTheOperation() = runBlocking {
        val s = saved
        // Only the password changes, to "nope"; every other field is copied from saved.
        assertTrue(NetworkLocationUpdater(store, id, s.username, "nope", s.host, s.displayName, NetworkProtocol.valueOf(s.protocol), s.port, s.path, "", false)())
        assertTrue(files.listEntries(Uri.parse("fmnet://$id/docs"), FetchOptions()) is FailureResult)
    }
}

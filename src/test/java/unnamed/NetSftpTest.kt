/*
 * Runs the shared jobs against an SSH server with SFTP started on the local machine, then tests
 * SftpFileSystem directly. The server takes a free port, serves home as its root, generates a host
 * key in the temporary folder and accepts only user/pw. The direct tests share the HostKeyStore in
 * keys. They check that a first key is trusted and saved, that a different stored fingerprint
 * fails the connection, and that a blank username fails and leaves no session open.
 */
package unnamed

import android.content.Context
import com.aldemex.filemanager.core.database.NetworkLocationEntity
import java.io.File
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Saved servers on SFTP (Apache MINA SSHD): the file jobs, and the host-key checks and sign-in rules of SftpFileSystem. */
class NetSftpTest : NetServerJobs() {
    private lateinit var server: SshServer
    /**
     * Host fingerprints are kept per host and port in their own preferences file.
     */
    private val keys = HostKeyStore(RuntimeEnvironment.getApplication().getSharedPreferences("net_test_keys", Context.MODE_PRIVATE))

    override fun startServer(home: File, alias: String): NetworkLocationEntity {
        server = SshServer.setUpDefaultServer().apply {
            host = "127.0.0.1"
            // Port 0 lets the server take a free port, read back afterwards as server.port.
            port = 0
            keyPairProvider = SimpleGeneratorHostKeyProvider(tmp.newFile("hostkey").toPath())
            // Only user "user" with password "pw" signs in.
            setPasswordAuthenticator { user, password, _ -> user == "user" && password == "pw" }
            subsystemFactories = listOf(SftpSubsystemFactory())
            // Clients see home as the root, so the shared tests find docs/a.txt at the top.
            fileSystemFactory = VirtualFileSystemFactory(home.toPath())
            start()
        }
        return NetworkLocationEntity(0, "Box", "SFTP", "127.0.0.1", server.port, "", "user", alias)
    }

    override fun stopServer() = server.stop(true)

    private fun sftp() = SftpFileSystem(ServerConfig(NetworkProtocol.SFTP, "127.0.0.1", server.port, "", false), keys)

    @Test
    fun trustsTheFirstKeyThenTheSameKey() {
        val fs = sftp()
        fs.connect(Credentials("user", "pw", null))
        // The first connect stores the server's host key.
        assertNotNull(keys.get("127.0.0.1", server.port))
        fs.disconnect()
        // The second connect matches the stored key and succeeds.
        fs.connect(Credentials("user", "pw", null))
        assertTrue(fs.isConnected())
        fs.disconnect()
    }

    @Test
    fun refusesAChangedHostKey() {
        // A stored fingerprint the server's key cannot match, so connect must throw.
        keys.put("127.0.0.1", server.port, "00:11:22")
        val fs = sftp()
        try {
            fs.connect(Credentials("user", "pw", null))
            fail()
        } catch (e: ConnectionException) {
            assertTrue(e.message, e.message!!.contains("changed. Expected 00:11:22"))
        }
        assertFalse(fs.isConnected())
    }

    @Test
    fun aMissingUsernameClosesTheSession() {
        val fs = sftp()
        try {
            // A blank username is refused before sign-in.
            fs.connect(Credentials(" ", "pw", null))
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("SFTP requires a username", e.message)
        }
        assertFalse(fs.isConnected())
        val deadline = System.currentTimeMillis() + 1000
        // The server closes the session asynchronously, so the test polls for up to 1 second.
        while (server.activeSessions.isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue("the SSH session stays open", server.activeSessions.isEmpty())
    }
}

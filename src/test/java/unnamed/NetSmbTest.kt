package unnamed

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SmbRemoteStore against Debian's smbd on 127.0.0.1 (package samba), started here with a share for the test's user; skipped where smbd is not installed. */
@RunWith(RobolectricTestRunner::class)
class NetSmbTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var smbd: Process
    private lateinit var share: File
    private lateinit var smb: SmbRemoteStore

    @Before
    fun start() {
        assumeTrue(File("/usr/sbin/smbd").canExecute())
        val root = tmp.newFolder("smb")
        for (dir in listOf("private", "lock", "state", "cache", "pid", "ncalrpc")) File(root, dir).mkdir()
        share = File(root, "share").apply { mkdir(); setWritable(true, false) }
        File(share, "docs").mkdir()
        File(share, "docs/a.txt").writeText("hello")
        val port = ServerSocket(0).use { it.localPort }
        val conf = File(root, "smb.conf")
        conf.writeText(
            """
            [global]
            server role = standalone server
            smb ports = $port
            interfaces = 127.0.0.1
            bind interfaces only = yes
            private dir = $root/private
            lock directory = $root/lock
            state directory = $root/state
            cache directory = $root/cache
            pid directory = $root/pid
            ncalrpc dir = $root/ncalrpc
            log file = $root/log
            load printers = no
            disable spoolss = yes
            passdb backend = tdbsam:$root/private/passdb.tdb
            [media]
            path = $share
            read only = no
            force user = ${System.getProperty("user.name")}
            """.trimIndent(),
        )
        val user = System.getProperty("user.name")
        val passwd = ProcessBuilder("/usr/bin/smbpasswd", "-c", conf.path, "-a", "-s", user).redirectErrorStream(true).start()
        passwd.outputStream.use { it.write("pw\npw\n".toByteArray()) }
        check(passwd.waitFor() == 0) { "smbpasswd: " + passwd.inputStream.readBytes().decodeToString() }
        smbd = ProcessBuilder("/usr/sbin/smbd", "--foreground", "--configfile=$conf")
            .redirectErrorStream(true).redirectOutput(File(root, "out")).start()
        val deadline = System.currentTimeMillis() + 10_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(System.currentTimeMillis() < deadline && smbd.isAlive) { "smbd did not start: " + File(root, "out").readText() }
            Thread.sleep(100)
        }
        smb = SmbRemoteStore(ServerConfig(NetworkProtocol.SMB, "127.0.0.1", port, "media", false))
        smb.connect(Credentials(user, "pw", null))
    }

    @After
    fun stop() {
        if (!::smbd.isInitialized) return
        if (::smb.isInitialized) smb.disconnect()
        smbd.destroy()
        smbd.waitFor()
    }

    @Test
    fun connectsAndLists() {
        assertTrue(smb.isConnected())
        val docs = smb.list("").single() as FileEntry
        assertEquals("docs", docs.name)
        assertTrue(docs.isDirectory)
        val a = smb.list("docs").single() as FileEntry
        assertEquals("docs/a.txt", a.path)
        assertEquals(5, a.size)
        assertEquals(5, smb.stat("docs/a.txt").size)
    }

    @Test
    fun downloadsAndUploads() {
        assertEquals("hello", smb.openRead("docs/a.txt").use { it.readBytes().decodeToString() })
        smb.openWrite("docs/b.txt").use { it.write("new file".toByteArray()) }
        assertEquals("new file", File(share, "docs/b.txt").readText())
    }

    @Test
    fun createsRenamesAndDeletes() {
        smb.createFolder("docs/sub")
        assertTrue(File(share, "docs/sub").isDirectory)
        smb.rename("docs/a.txt", "c.txt")
        assertTrue(File(share, "docs/c.txt").exists())
        smb.delete("docs", true)
        assertFalse(File(share, "docs").exists())
    }
}

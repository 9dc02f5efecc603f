package unnamed

import com.aldemex.filemanager.core.database.NetworkLocationEntity
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/** Saved servers on SMB (Debian's smbd, package samba, with a share for the test's user): the file jobs. */
class NetSmbTest : NetServerJobs() {
    private lateinit var smbd: Process

    override fun startServer(home: File, alias: String): NetworkLocationEntity {
        val root = tmp.newFolder("smb")
        // Creates every directory named in smb.conf below, so smbd keeps its state under this
        // folder.
        for (dir in listOf("private", "lock", "state", "cache", "pid", "ncalrpc")) File(root, dir).mkdir()
        // Makes home writable by all users, not only its owner.
        home.setWritable(true, false)
        // Port 0 makes the OS pick a free port, and the socket is closed at once so smbd can bind
        // that port.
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
            path = $home
            read only = no
            force user = ${System.getProperty("user.name")}
            """.trimIndent(),
        )
        val user = System.getProperty("user.name")
        // -a adds the user, and -s makes smbpasswd read the new password twice from stdin, which
        // is why "pw" is written twice.
        val passwd = ProcessBuilder("/usr/bin/smbpasswd", "-c", conf.path, "-a", "-s", user).redirectErrorStream(true).start()
        passwd.outputStream.use { it.write("pw\npw\n".toByteArray()) }
        check(passwd.waitFor() == 0) { "smbpasswd: " + passwd.inputStream.readBytes().decodeToString() }
        smbd = ProcessBuilder("/usr/sbin/smbd", "--foreground", "--configfile=$conf")
            .redirectErrorStream(true).redirectOutput(File(root, "out")).start()
        // Polls every 100 ms for up to 10 s, and fails early with smbd's logged output if the
        // process has exited.
        val deadline = System.currentTimeMillis() + 10_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(System.currentTimeMillis() < deadline && smbd.isAlive) { "smbd did not start: " + File(root, "out").readText() }
            Thread.sleep(100)
        }
        // The share name "media" and the user match the config and the smbpasswd entry above.
        return NetworkLocationEntity(0, "Box", "SMB", "127.0.0.1", port, "media", user, alias)
    }

    override fun stopServer() {
        if (!::smbd.isInitialized) return
        smbd.destroy()
        smbd.waitFor()
    }
}

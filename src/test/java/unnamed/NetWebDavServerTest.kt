package unnamed

import com.aldemex.filemanager.core.database.NetworkLocationEntity
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/** Saved servers on WebDAV (Debian's rclone serve webdav, package rclone): the file jobs. */
class NetWebDavServerTest : NetServerJobs() {
    private lateinit var rclone: Process

    override fun startServer(home: File, alias: String): NetworkLocationEntity {
        val port = ServerSocket(0).use { it.localPort }
        val config = tmp.newFile("rclone.conf")
        rclone = ProcessBuilder("/usr/bin/rclone", "--config", config.path, "serve", "webdav", home.path,
            "--addr", "127.0.0.1:$port", "--user", "user", "--pass", "pw")
            .redirectErrorStream(true).redirectOutput(tmp.newFile("rclone.log")).start()
        // Polls every 100 ms for up to 10 s, and fails early if rclone has already exited.
        val deadline = System.currentTimeMillis() + 10_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(System.currentTimeMillis() < deadline && rclone.isAlive) { "rclone did not start" }
            Thread.sleep(100)
        }
        return NetworkLocationEntity(0, "Box", "WEBDAV", "127.0.0.1", port, "", "user", alias)
    }

    override fun stopServer() {
        if (!::rclone.isInitialized) return
        rclone.destroy()
        rclone.waitFor()
    }
}

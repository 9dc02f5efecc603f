/*
 * Construction starts the server at once. The bound port can be read only after start, and stop
 * shuts the server down.
 */
package unnamed

import java.io.File
import org.apache.ftpserver.FtpServer
import org.apache.ftpserver.FtpServerFactory
import org.apache.ftpserver.listener.ListenerFactory
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.apache.ftpserver.usermanager.impl.WritePermission

/** An Apache FtpServer on 127.0.0.1 (a free port) serving [home] to user "user", password "pw". */
class NetFtpServer(home: File) {
    val server: FtpServer
    val port: Int

    init {
        val factory = FtpServerFactory()
        // Port 0 means any free port; the real port is known only once the server has started.
        factory.addListener("default", ListenerFactory().apply { serverAddress = "127.0.0.1"; port = 0 }.createListener())
        factory.userManager.save(BaseUser().apply {
            name = "user"
            password = "pw"
            homeDirectory = home.absolutePath
            // Without WritePermission the user could only read the home folder.
            authorities = listOf(WritePermission())
        })
        server = factory.createServer()
        server.start()
        port = factory.getListener("default").port
    }

    fun stop() = server.stop()
}

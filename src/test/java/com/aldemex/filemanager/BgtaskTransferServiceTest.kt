/*
 * Drives TransferService through Robolectric's service controller and reads its shared
 * serverState. One test sends START with only a port and sees the service stop itself. The other
 * plants a running CIO server in the service's holder and checks that onDestroy shuts it down and
 * marks the state STOPPED. It also checks that destroy leaves a STARTING state alone.
 */
package com.aldemex.filemanager

import android.content.Intent
import com.aldemex.filemanager.feature.transfer.TransferService
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ServerStatus
import unnamed.TransferState
import java.net.ConnectException
import java.net.ServerSocket
import java.net.Socket

/** TransferService's own paths that run while its start and stop bodies wait in pending/: a START without a root
 * folder, and onDestroy stopping the server its holder keeps. */
@RunWith(RobolectricTestRunner::class)
class BgtaskTransferServiceTest {
    /**
     * serverState is shared across tests, so each test ends by resetting it to a fresh
     * TransferState.
     */
    @After
    fun reset() {
        TransferService.serverState.value = TransferState()
    }

    @Test
    fun startWithoutRootStopsTheServiceAndLeavesTheState() {
        // The intent carries a port but no root folder.
        val intent = Intent("com.aldemex.filemanager.transfer.START").putExtra("port", 8080)
        val service = Robolectric.buildService(TransferService::class.java, intent).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(ServerStatus.STOPPED, TransferService.serverState.value.status)
    }

    @Test
    fun destroyStopsTheHeldServerAndOnlyRunningBecomesStopped() {
        // Finds a free port by binding port 0 and closing the socket, then lets the server bind
        // that port.
        val port = ServerSocket(0).use { it.localPort }
        val controller = Robolectric.buildService(TransferService::class.java).create()
        val holder = controller.get().getServerHolder()
        holder.server = embeddedServer(CIO, port = port, host = "127.0.0.1") {}.start(wait = false)
        // A successful connection shows the server is listening before destroy.
        Socket("127.0.0.1", port).close()
        TransferService.serverState.value = TransferState(ServerStatus.RUNNING, "http://127.0.0.1:$port/", port, "123456")
        controller.destroy()
        assertNull(holder.server)
        assertEquals(ServerStatus.STOPPED, TransferService.serverState.value.status)
        // Connection refused shows the server socket was closed.
        assertTrue(runCatching { Socket("127.0.0.1", port).close() }.exceptionOrNull() is ConnectException)

        // With no held server, destroy leaves a status other than RUNNING as it was.
        TransferService.serverState.value = TransferState(ServerStatus.STARTING)
        Robolectric.buildService(TransferService::class.java).create().destroy()
        assertEquals(ServerStatus.STARTING, TransferService.serverState.value.status)
    }
}

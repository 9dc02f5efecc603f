// New with the transfer area (not of the first commit): waits here with BackgroundTask (kind 19) and TransferService.
// When they come in, CoroutineTask gets `8 -> BackgroundTaskCoroutine(8, first!!).run()` (the stop) and
// `29 -> TransferServerStart.run(first as TransferService, second as TransferConfig)` (the start TransferService launches).
package unnamed

import android.app.NotificationManager
import android.app.Service
import com.aldemex.filemanager.R
import com.aldemex.filemanager.feature.transfer.TransferService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/** The start TransferService launches: runs the server start (BackgroundTask 19) on the IO dispatcher, then publishes
 * RUNNING with the address and passcode and shows them in the notification; a failed start publishes ERROR and stops
 * the service. */
object TransferServerStart {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(service: TransferService, config: TransferConfig) {
        try {
            val port = withContext(Dispatchers.IO) { (BackgroundTask(service, config, null, 19) as suspend (CoroutineScope) -> Any?)(this) } as Int
            val address = "http://${config.host}:$port/"
            val passcode = service.getServerHolder().settings!!.passcode
            TransferService.serverState.value = TransferState(ServerStatus.RUNNING, address, port, passcode, null)
            val text = service.getString(R.string.transfer_notification_running, address, passcode)
            service.getSystemService(NotificationManager::class.java)?.notify(4801, service.buildNotification(text, null))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            TransferService.serverState.value = TransferState(ServerStatus.ERROR, error = e.message ?: e.toString())
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }
    }
}

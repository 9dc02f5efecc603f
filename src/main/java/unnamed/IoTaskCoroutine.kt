// New with the transfer area (not of the first commit): waits here with TransferService, whose server kind 11 stops.
package unnamed

import com.aldemex.filemanager.feature.transfer.TransferService

/** Blocking work run on the IO dispatcher, chosen by [kind]. 11: stops the transfer server and forgets its
 * credentials, with Ktor's 500 ms grace period and 2000 ms timeout. */
class IoTaskCoroutine(private val kind: Int, private val payload: Any) {
    suspend fun run(): Any = when (kind) {
        11 -> {
            val holder = (payload as TransferService).getServerHolder()
            val server = holder.server
            holder.server = null
            holder.settings = null
            server?.stop(500L, 2000L)
            Unit
        }
        else -> throw IllegalStateException("IoTaskCoroutine kind $kind")
    }
}

/*
 * Runs a caller-supplied operation against a saved network server named by an fmnet URI,
 * connecting on demand and holding that server client's mutex for the whole call. Results come
 * back as Success or FailureResult, and cancellation is rethrown.
 */
package unnamed

import android.net.Uri

import com.aldemex.filemanager.core.database.NetworkLocationDao
import com.aldemex.filemanager.core.database.NetworkLocationEntity

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class NetworkFileOpenLambda(
    val uriArg: Uri,
    val connectorArg: NetworkLocationStore,
    val invokerArg: (RemoteStore, Long, String) -> Any?,
    val retryOnError: Boolean,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val authority = uriArg.authority
        val parsedId = if (uriArg.scheme == "fmnet" && authority != null) authority.toLongOrNull() else null

        if (parsedId == null) {
            return FailureResult(ErrorMessage("Not a server path"))
        }

        val serverId = parsedId
        val fullPath = uriArg.toString()
        val store = connectorArg
        val flow = invokerArg
        val target = uriArg
        val shouldRetry = retryOnError

        try {
            val client = store.getClient(serverId)
            val lock = client.mutex
            lock.lock()

            // The lock is held from here on and released on every exit path.
            val response: Any? = try {
                val dao: NetworkLocationDao = store.dao
                val entity = dao.byId(serverId) as NetworkLocationEntity?
                    ?: throw IOException("That server is no longer saved")

                val remote = client.remote
                if (!remote.isConnected()) {
                    remote.connect(store.toConnectionInfo(entity))
                }
                try {
                    // The path goes through toRemotePath, with an empty string when the URI has no
                    // path.
                    flow.invoke(remote, serverId, toRemotePath(target.path ?: ""))
                } catch (err: IOException) {
                    if (!shouldRetry) {
                        throw err
                    }
                    // Reconnect once and repeat the call.
                    try {
                        // Disconnect errors are ignored so the reconnect still runs; an
                        // IOException from the second attempt is not retried and reaches the outer
                        // catch as a FailureResult.
                        client.remote.disconnect()
                    } catch (ignored: Throwable) {
                    }
                    client.remote.connect(store.toConnectionInfo(entity))
                    flow.invoke(client.remote, serverId, toRemotePath(target.path ?: ""))
                }
            } catch (err: Throwable) {
                lock.unlock(null)
                throw err
            }
            lock.unlock(null)
            return Success(response)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            return FailureResult(errorMessageFor(fullPath, err), err)
        }
    }
}

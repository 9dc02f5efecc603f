package unnamed

import android.net.Uri
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

// Runs an operation on a saved server while holding that server's lock; on success the
// returned result releases the lock, on failure it is released here.
class NetworkFileLoader(
    private val uri: Uri,
    private val repository: NetworkLocationStore,
    private val serverOperation: (RemoteStore, Long, String) -> Any?,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        // Only the fmnet scheme with a numeric authority names a saved server; other URIs fail
        // without taking any lock.
        val savedServerId = if (uri.scheme == "fmnet") uri.authority?.toLongOrNull() else null
        if (savedServerId == null) {
            return FailureResult(ErrorMessage("Not a server path"))
        }
        val inDirectory = uri.toString()
        return try {
            val handle = repository.getClient(savedServerId)
            // Locking before the inner try means its catch only unlocks a lock that is actually
            // held.
            handle.mutex.lock()
            val held = try {
                val server = repository.dao.byId(savedServerId) ?: throw IOException("That server is no longer saved")
                val connection = handle.remote
                if (!connection.isConnected()) {
                    connection.connect(repository.toConnectionInfo(server))
                }
                val path = uri.path
                // A missing path becomes an empty string before conversion.
                val value = serverOperation(connection, savedServerId, toRemotePath(path ?: ""))
                // The unlock goes into the result, so on success the lock stays held until the
                // caller releases it.
                HeldResult(value, handle.mutex::unlock)
            } catch (e: Throwable) {
                // Unlock, then rethrow so the outer catch turns the error into a FailureResult.
                handle.mutex.unlock(null)
                throw e
            }
            Success(held)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureResult(errorMessageFor(inDirectory, e), e)
        }
    }
}

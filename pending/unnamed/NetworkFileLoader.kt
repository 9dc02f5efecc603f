package unnamed

import android.net.Uri
import java.io.IOException
import java.util.concurrent.CancellationException

// Runs an operation on a saved server while holding that server's lock; on success the
// returned result releases the lock, on failure it is released here.
class NetworkFileLoader(
    private val uri: Uri,
    private val repository: NetworkLocationRepository,
    private val serverOperation: (ServerConnection, Long, Any?) -> Any?,
) : suspend (TaskScope) -> Any {

    override suspend fun invoke(scope: TaskScope): Any {
        // Only the fmnet scheme with a numeric authority names a saved server; other URIs fail
        // without taking any lock.
        val savedServerId = if (uri.scheme == "fmnet") uri.authority?.let { parseLongOrNull(it) } else null
        if (savedServerId == null) {
            return LoadFailure(InvalidPathError("Not a server path"))
        }
        val inDirectory = uri.toString()
        return try {
            val handle = repository.handleFor(savedServerId)
            // Locking before the inner try means its catch only unlocks a lock that is actually
            // held.
            handle.lock.lock()
            val held = try {
                val server = repository.dao.byId(savedServerId) ?: throw IOException("That server is no longer saved")
                val connection = handle.connection
                if (!connection.isConnected()) {
                    connection.connect(repository.connectionInfo(server))
                }
                val path = uri.path
                // A missing path becomes an empty string before conversion.
                val value = serverOperation(connection, savedServerId, toRemotePath(path ?: ""))
                // The unlock goes into the result, so on success the lock stays held until the
                // caller releases it.
                HeldResult(value, handle.lock::unlock)
            } catch (e: Throwable) {
                // Unlock, then rethrow so the outer catch turns the error into a LoadFailure.
                handle.lock.unlock(null)
                throw e
            }
            LoadSuccess(held)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LoadFailure(describeFailure(inDirectory, e), e)
        }
    }
}

package unnamed

import android.net.Uri

import com.aldemex.filemanager.core.database.NetworkLocationDao
import com.aldemex.filemanager.core.database.NetworkLocationEntity

import java.io.IOException
import java.util.concurrent.CancellationException

class NetworkFileOpenLambda(
    val uriArg: Uri,
    val connectorArg: NetworkLocationStore,
    val invokerArg: FlowInvokeFunction,
    val retryOnError: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    var shouldRetry = false
    var attempts = 0
    var restarts = 0
    var index = 0
    var label = 0
    
    var scope: Any? = null
    var path: String? = null
    var connector: NetworkLocationStore? = null
    var invoker: FlowInvokeFunction? = null
    var uri: Uri? = null
    var connection: ServerConnection? = null
    var session: DataStore? = null
    var serverId: Long = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val lambda = NetworkFileOpenLambda(uriArg, connectorArg, invokerArg, retryOnError, completion as Continuation<Any?>?)
        lambda.scope = value
        return lambda
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as Continuation<*>?) as NetworkFileOpenLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resumedAt = label
        when (resumedAt) {
            0 -> {
                Preconditions.throwOnFailure(value)
                val authority = uriArg.authority
                // Only "fmnet" URIs whose authority parses as a Long qualify. Authority "12"
                // selects server 12, while a missing or non-numeric authority fails here without
                // any network work.
                val parsedId = if (uriArg.scheme == "fmnet" && authority != null) authority.toLongOrNull() else null
        
                if (parsedId == null) {
                    return FailureResult(OperationError("Not a server path"))
                }
        
                serverId = parsedId
                path = uriArg.toString()
                connector = connectorArg
                invoker = invokerArg
                uri = uriArg
                shouldRetry = retryOnError
                attempts = 0
                restarts = 0
            }
            // Resumes carry no locals, so every later step reads back the fields saved in branch
            // 0.
            1, 2, 3 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val fullPath = path as String
        val store = connector as NetworkLocationStore

        try {
            // On resume at label N, value is the result of step N, so steps up to N are skipped
            // and execution continues with step N+1.
            var step: Any? = value
            if (resumedAt == 0) {
                label = 1
                step = NetworkLocationStore.getClient(store, serverId, this)
                if (step === coroutine_suspended) return coroutine_suspended
            } else if (resumedAt == 1) {
                Preconditions.throwOnFailure(value)
            }
            if (resumedAt <= 1) {
                val client = step as ServerConnection
                connection = client
                session = client.store
                index = 0
                label = 2
                if (client.store.load(this) === coroutine_suspended) return coroutine_suspended
            } else if (resumedAt == 2) {
                Preconditions.throwOnFailure(value)
            }

            // The lock is held from here on and released on every exit path.
            val lock = session as DataStore
            val response: Any? = try {
                var found: Any? = value
                if (resumedAt <= 2) {
                    val dao: NetworkLocationDao = store.dao
                    label = 3
                    found = dao.byId(serverId, this)
                    if (found === coroutine_suspended) return coroutine_suspended
                } else {
                    Preconditions.throwOnFailure(value)
                }
                // A missing row means the server was deleted. It becomes an IOException so it is
                // reported as a FailureResult and still releases the lock.
                val entity = found as NetworkLocationEntity?
                    ?: throw IOException("That server is no longer saved")

                val client = connection as ServerConnection
                val flow = invoker as FlowInvokeFunction
                val target = uri as Uri
                val remote = client.remote
                // An existing connection is reused, so connection info is only built when the
                // remote is down.
                if (!remote.isConnected()) {
                    remote.ensureConnected(NetworkLocationStore.toConnectionInfo(store, entity))
                }
                try {
                    flow.invoke(remote, serverId, IntBoxer.toRemotePath(target.path ?: ""))
                } catch (err: IOException) {
                    // With retryOnError false the first IOException propagates. With it true, a
                    // failure of the single retry is not caught here.
                    if (!shouldRetry) {
                        throw err
                    }
                    // Reconnect once and repeat the call.
                    try {
                        // A failing disconnect is ignored so the reconnect is still attempted.
                        client.remote.disconnect()
                    } catch (ignored: Throwable) {
                    }
                    client.remote.ensureConnected(NetworkLocationStore.toConnectionInfo(store, entity))
                    flow.invoke(client.remote, serverId, IntBoxer.toRemotePath(target.path ?: ""))
                }
            } catch (err: Throwable) {
                lock.release(null)
                throw err
            }
            lock.release(null)
            return Success(response)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            // Any other failure is mapped against the full URI string, not the remote path.
            return FailureResult(Preconditions.toOperationError(fullPath, err), err)
        }
    }
}

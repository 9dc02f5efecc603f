package unnamed

import io.ktor.server.response.respondRedirect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend bodies the code launches or registers as compiled lambdas; [kind] selects which one runs. 8: the transfer
 * server's login page, or the listing for a browser whose session is already unlocked. 1: a state layer fades out.
 */
class ResetJob(@JvmField val first: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var second: Any? = null

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, completion, kind) {
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        suspend { run(receiver) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run(receiver: Any?): Any? = when (kind) {
        8 -> {
            val routes = first as FileWebRoutes
            routes.requireSession((receiver as ConnectRequest).call, routes.settings!!) { it.respondRedirect("/") }
        }
        // 1: a state layer whose last interaction ended fades out with the spec in [second].
        1 -> (first as GestureState).alpha.animateTo(0f, second)
        else -> throw IllegalStateException("ResetJob kind $kind")
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend bodies the code launches or registers as compiled lambdas; [kind] selects which one runs. 28: the posted
 * passcode of the transfer server's login form ([FileWebRoutes.unlock]).
 */
class CoroutineTask(
    @JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation<*>?, @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        suspend { run(receiver) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run(receiver: Any?): Any? = when (kind) {
        28 -> (first as FileWebRoutes).unlock((receiver as ConnectRequest).call, second as AccessCredentials)
        else -> throw IllegalStateException("CoroutineTask kind $kind")
    }
}

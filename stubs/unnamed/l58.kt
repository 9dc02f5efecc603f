// Stand-in for kotlin's SuspendLambda (a suspend lambda of the given arity) under its renamed name l58. Its
// subclass is the state machine (create, invokeSuspend); resuming it runs invokeSuspend again with the result (a
// failure in the form yv1.P rethrows) and hands the outcome to the completion once it no longer suspends.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class l58(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val raw = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
            invokeSuspend(raw).also { if (it === COROUTINE_SUSPENDED) return }
        } catch (error: Throwable) {
            completion!!.resumeWith(Result.failure(error))
            return
        }
        completion!!.resumeWith(Result.success(outcome))
    }
}

/*
 * Runs a DeleteByUriContinuation for currentProc on the dispatcher of holder's client as a
 * two-state coroutine body that finishes with Unit. When holder.client is null nothing runs and
 * the body completes at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class StringTaskContinuation(
    val holder: TaskHolder,
    val currentProc: String,
    completion: Continuation<Any?>?,
    val id: Int
) : l58(2, completion),
    Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The fresh instance keeps holder and currentProc and folds any nonzero id to 1, the same
        // 0 or 1 later passed to DeleteByUriContinuation.
        return StringTaskContinuation(
            holder,
            currentProc,
            completion as Continuation<Any?>,
            if (id == 0) 0 else 1
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as Continuation<*>) as StringTaskContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                yv1.P(result)
                val client = holder.client
                if (client != null) {
                    // label is set before the call so a resume after suspension lands in branch 1.
                    label = 1
                    val resp = z0a.X(
                        client.dispatcher as CoroutineDispatcher,
                        DeleteByUriContinuation(client, currentProc, null, if (id == 0) 0 else 1),
                        this
                    )
                    if (resp === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            1 -> yv1.P(result)
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}

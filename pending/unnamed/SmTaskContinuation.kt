/*
 * Runs one suspending call on holder as a resumable two-state coroutine body. State 0 calls
 * refresh when internal is 0 and reset otherwise, then moves to state 1, so a resume after a
 * suspension lands in the finishing branch.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SmTaskContinuation(
    val holder: SmHolder,
    completion: Continuation<Any?>?,
    val internal: Int
) : l58(2, completion),
    Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The fresh instance keeps holder and folds any nonzero internal to 1, so internal 5 still
        // selects reset.
        return SmTaskContinuation(
            holder,
            completion as Continuation<Any?>,
            if (internal == 0) 0 else 1
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as Continuation<*>) as SmTaskContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var out: Any? = Unit
        when (label) {
            0 -> {
                yv1.P(result)
                label = 1
                val r = if (internal == 0) holder.refresh(this) else holder.reset(this)
                if (r === COROUTINE_SUSPENDED) out = COROUTINE_SUSPENDED
            }
            1 -> yv1.P(result)
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                out = null
            }
        }
        return out
    }
}

/*
 * Runs one suspending call on target, chosen by enabled, as a resumable coroutine body with three
 * variants picked by kind. Kind 0 moves the scroller of a TimeoutOwner, kind 1 calls enable or
 * disable on an AsyncSource, and kind 2 calls c or d on ads_mobile_sdk.pt2, each passing amount.
 * Labels 1 and 2 only record which call suspended; both resume the same way and finish with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DelayedActionContinuation(
    val enabled: Boolean,
    val target: Any?,
    val amount: Long,
    completion: Continuation<Any?>?,
    val kind: Int
) : l58(2, completion),
    Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            // Kinds 0 and 1 are kept and every other kind becomes 2, and each branch casts target
            // to the type its kind later uses.
            0 -> DelayedActionContinuation(enabled, target as TimeoutOwner, amount, completion as Continuation<Any?>, 0)
            1 -> DelayedActionContinuation(enabled, target as AsyncSource, amount, completion as Continuation<Any?>, 1)
            else -> DelayedActionContinuation(enabled, target as ads_mobile_sdk.pt2, amount, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as CoroutineScope, completion as Continuation<*>) as DelayedActionContinuation)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        yv1.P(result)
                        val timeoutIndex = (target as TimeoutOwner).scroller
                        // Disabled moves with arguments 0 and amount, enabled with amount and 0,
                        // so amount 300 gives move(0, 300) or move(300, 0).
                        if (!enabled) {
                            label = 1
                            // A call that finishes without suspending returns Unit at once, so the
                            // resumed branch runs only after a real suspension.
                            if (timeoutIndex.move(0L, amount, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        }
                        label = 2
                        if (timeoutIndex.move(amount, 0L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1, 2 -> yv1.P(result)
                    else -> {
                        // Any label other than 0, 1 or 2 reaches CoroutineErrors.fail and the body
                        // returns null.
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        yv1.P(result)
                        val node = target as AsyncSource
                        val outcome = if (enabled) {
                            label = 1
                            node.enable(amount, this)
                        } else {
                            label = 2
                            node.disable(amount, this)
                        }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1, 2 -> yv1.P(result)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        yv1.P(result)
                        val timer = target as ads_mobile_sdk.pt2
                        // enabled selects c with label 1, otherwise d with label 2, mirroring the
                        // enable and disable choice of kind 1.
                        val outcome = if (enabled) {
                            label = 1
                            timer.c(amount, this)
                        } else {
                            label = 2
                            timer.d(amount, this)
                        }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1, 2 -> yv1.P(result)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Runs one of two suspendable steps chosen by variant. Variant 0 queries the repository for a
 * CacheEntry. Variant 1 probes a ProbeTask and, unless the probe returns true, passes a variant-0
 * instance to the task's execute call. Each invoke builds a fresh instance that holds its first
 * argument in result, then drives invokeSuspend. There, label records the step to continue from
 * when a suspended call resumes, and a SQLException around execute becomes SuspendResult.EMPTY
 * instead of propagating.
 */
package unnamed

import android.database.SQLException

class CacheQueryLambda(
    val owner: FileRepository, completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 before the first call, 1 after the first suspending
     * call, and 2 after execute; any other value means resume without invoke.
     */
    var label = 0
    var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val lambda =
            CacheQueryLambda(owner, completion as Continuation<Any?>?, variant)
        lambda.result = value
        return lambda
    }

    /**
     * Example: with variant 1, invoke(task, cont) copies this lambda with result set to task and
     * runs the copy at once, so this instance stays at label 0.
     */
    override fun invoke(o: Any?, p1: Any?): Any? {
        return when (variant) {
            0 -> (create(
                o as CacheEntry,
                p1 as Continuation<*>?
            ) as CacheQueryLambda).invokeSuspend(Unit)

            else -> (create(
                o as ProbeTask,
                p1 as Continuation<*>?
            ) as CacheQueryLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (variant == 0) {
            when (label) {
                0 -> {
                    Preconditions.throwOnFailure(value)
                    val entry = result as CacheEntry
                    label = 1
                    val outcome = FileRepository.queryEntries(owner, entry, this)
                    return if (outcome === coroutine_suspended) coroutine_suspended else outcome
                }

                1 -> {
                    Preconditions.throwOnFailure(value)
                    return value
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            var outcome: Any? = value
            val task: ProbeTask
            if (label == 0) {
                Preconditions.throwOnFailure(value)
                task = result as ProbeTask
                this.result = task
                label = 1
                outcome = task.probe(this)
                if (outcome === coroutine_suspended) return coroutine_suspended
            } else if (label == 1) {
                task = result as ProbeTask
                Preconditions.throwOnFailure(value)
                outcome = value
            } else if (label == 2) {
                try {
                    Preconditions.throwOnFailure(value)
                    return value as Set<*>
                } catch (unused: SQLException) {
                    return SuspendResult.EMPTY
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A true probe ends here with the empty result, and execute is skipped.
            if (outcome as Boolean) return SuspendResult.EMPTY
            return try {
                // This instance has no completion and serves only as the body handed to execute;
                // its invoke casts its first argument to CacheEntry.
                val transactionBody = CacheQueryLambda(owner, null, 0)
                // Cleared before suspending because the label-2 branch reads only the resumed
                // value.
                this.result = null
                label = 2
                val obj = task.execute(
                    DispatchMode.IMMEDIATE,
                    transactionBody,
                    this
                )
                if (obj === coroutine_suspended) return coroutine_suspended
                obj as Set<*>
            } catch (ex: SQLException) {
                SuspendResult.EMPTY
            }
        }
    }
}

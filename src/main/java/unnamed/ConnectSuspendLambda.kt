/*
 * Starts a session-guarded request. invoke copies the lambda with the ConnectRequest as result.
 * invokeSuspend then builds an ActionCoroutine from the service, sink and variant and passes its
 * invoke to service.requireSession, along with the request's call and the fixed RequestSettings.
 * Label 0 starts that call with this as continuation, and label 1 only rethrows a failed resume.
 * The value of requireSession is discarded, and Unit is returned when it finishes without
 * suspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ConnectSuspendLambda(
    val service: FileWebRoutes, val request: RequestSettings,
    val sink: ResponseSink, completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0
    var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val lambda = ConnectSuspendLambda(
            service,
            request,
            sink,
            completion as Continuation<Any?>?,
            variant
        )
        lambda.result = value
        return lambda
    }

    override fun invoke(o: Any?, p1: Any?): Any? {
        return (create(o as ConnectRequest, p1 as Continuation<*>?) as ConnectSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome: Any? = Unit
        when (label) {
            0 -> {
                Preconditions.throwOnFailure(value)
                val connectRequest = result as ConnectRequest
                val call = connectRequest.call
                val handler: ActionCoroutine =
                    ActionCoroutine(service, sink, variant)
                // Result is cleared and label set to 1 before starting, so a later resume takes
                // the label-1 branch.
                result = null
                label = 1
                if (suspend { service.requireSession(call, request, handler::invoke) }
                        .startCoroutineUninterceptedOrReturn(this) === coroutine_suspended
                ) {
                    outcome = coroutine_suspended
                }
            }
            1 -> Preconditions.throwOnFailure(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}

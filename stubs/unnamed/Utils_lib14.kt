// Stand-in for the coroutine part of the renamed Utils facade: handleCoroutineException.
@file:JvmMultifileClass
@file:JvmName("Utils")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Hands the exception to the context's handler, or to the thread's uncaught-exception handler. */
fun handleException(context: CoroutineContext, exception: Throwable) {
    val handler = context[CoroutineExceptionHandler]
    if (handler != null) {
        handler.handleException(context, exception)
    } else {
        Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, exception) }
    }
}

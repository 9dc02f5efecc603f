// Stand-in for kotlinx's coroutine builders under their renamed name z0a (I = launch, X = withContext);
// both hand on to CoroutineLauncher.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

object z0a {
    @JvmStatic
    fun I(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): ix7 =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    @JvmStatic
    suspend fun X(context: CoroutineContext, block: Any): Any? = CoroutineLauncher.withContext(context, block)

    /** The same call with the continuation passed by hand, as the decompiled state machines do. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun X(context: CoroutineDispatcher, block: Any, continuation: Continuation<Any?>): Any? =
        (CoroutineLauncher::withContext as (CoroutineContext, Any, Continuation<Any?>) -> Any?)(context, block, continuation)
}

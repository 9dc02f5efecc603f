// Stand-in for kotlinx JobKt (kv6): w = ensureActive; X = withContextUndispatched (runs [block] with [value] in [context]).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object kv6 {
    @JvmStatic
    fun w(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    suspend fun X(context: CoroutineContext, value: Any?, countOrElement: Any?, block: gs7) =
        kotlinx.coroutines.withContext(context) { block(value) }
}

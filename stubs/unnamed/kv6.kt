// Stand-in for kotlinx JobKt (kv6): w = ensureActive.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object kv6 {
    @JvmStatic
    fun w(context: CoroutineContext) = context.ensureActive()
}

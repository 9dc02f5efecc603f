// Stand-in for kotlinx's ThreadContextKt (x8a.X = threadContextElements): how many thread-context elements a context holds.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object x8a {
    @JvmStatic
    fun X(context: CoroutineContext): Any = context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }
}

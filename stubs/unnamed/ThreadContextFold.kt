// Stand-in for kotlinx.coroutines' thread-context folds (ThreadContextFold), chosen by kind:
// 5 counts the thread-context elements (the one element itself when it is the only one),
// 6 finds the first such element, 7 has each element save its value into a ThreadState.
package unnamed

import kotlin.coroutines.CoroutineContext

class ThreadContextFold(private val kind: Int) : (Any?, CoroutineContext.Element) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? = when (kind) {
        5 -> if (element is kotlinx.coroutines.ThreadContextElement<*>) {
            val count = acc as? Int ?: 1
            if (count == 0) element else count + 1
        } else acc
        6 -> acc ?: element as? kotlinx.coroutines.ThreadContextElement<*>
        7 -> (acc as ThreadState).also { state ->
            if (element is kotlinx.coroutines.ThreadContextElement<*>) {
                val local = element as ThreadLocalElement
                state.append(local, local.updateThreadContext(state.context))
            }
        }
        else -> throw IllegalStateException("ThreadContextFold kind $kind")
    }
}

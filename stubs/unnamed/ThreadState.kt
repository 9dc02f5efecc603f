// Stand-in for kotlinx.coroutines' internal ThreadState: the thread-context elements of one
// context and the values they replaced, in update order, for restoreThreadContext to undo.
package unnamed

class ThreadState(n: Int, @JvmField val context: CoroutineCtx) {
    @JvmField val values = arrayOfNulls<Any?>(n)
    @JvmField val elements = arrayOfNulls<ThreadLocalElement>(n)
    private var i = 0

    fun append(element: ThreadLocalElement, value: Any?) {
        values[i] = value
        elements[i++] = element
    }
}

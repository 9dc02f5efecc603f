// Stand-in for kotlinx's StateFlowImpl under its renamed name ny7 (j = compareAndSet, l = updateState).
// Every factory (si6.a, ListUtils2) makes this class, so its objects pass as all three names.
package unnamed

class ny7<T>(initial: T) : MutableStateHolder<T>(initial) {
    fun j(expect: T, update: T): Boolean = compareAndSet(expect, update)

    fun l(expected: Any?, value: T): Boolean = updateState(expected, value)
}

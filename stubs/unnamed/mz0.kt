// Stand-in for Kotlin CollectionsKt (mz0): Z = listOf, o0 = map, a0 = listOf(vararg).
package unnamed

object mz0 {
    @JvmStatic
    fun <T> Z(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T, R> o0(items: Iterable<T>, transform: (T) -> R): List<R> = items.map(transform)

    /** listOf(vararg) */
    @JvmStatic
    fun a0(items: Array<out Any?>): List<Any?> = items.asList()
}

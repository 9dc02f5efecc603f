// Stand-in for the renamed Kotlin CollectionsKt facade ua1: F0 = dropLast, S0 = last, q1 = toMutableSet.
package unnamed

object ua1 {
    @JvmStatic
    fun <T> F0(count: Int, items: List<T>): List<T> = items.dropLast(count)

    @JvmStatic
    fun <T> S0(items: List<T>): T = items.last()

    @JvmStatic
    fun <T> q1(items: Iterable<T>): MutableSet<T> = items.toMutableSet()
}

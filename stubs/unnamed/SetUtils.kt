// Stand-in for the renamed Kotlin sets facade (SetsKt): the set without one element.
package unnamed

object SetUtils {
    @JvmStatic
    fun <T> minus(set: Set<T>, element: T): Set<T> = set - element
}

// Stand-in for the renamed kotlinx facade si6 (a = MutableStateFlow(value)) and stdlib setOf (O).
package unnamed

object si6 {
    @JvmStatic
    fun <T> a(value: T): ny7<T> = ny7(value)

    /** setOf(element) */
    @JvmStatic
    fun <T> O(element: T): Set<T> = setOf(element)
}

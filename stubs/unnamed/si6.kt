// Stand-in for the renamed kotlinx facade si6 (a = MutableStateFlow(value)).
package unnamed

object si6 {
    @JvmStatic
    fun <T> a(value: T): ny7<T> = ny7(value)
}

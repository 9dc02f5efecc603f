// Stand-in for the renamed Compose Dp helpers: equality and text of a Dp value.
package unnamed

object DpUtils {
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    @JvmStatic
    fun format(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
}

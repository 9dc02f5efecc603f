// Stand-in for Kotlin ArraysKt (b20): F0 = asList, b0 = contains.
package unnamed

object b20 {
    @JvmStatic
    fun F0(array: Array<out Any?>): List<Any?> = array.asList()

    @JvmStatic
    fun b0(array: CharArray, char: Char): Boolean = char in array
}

// Stand-in for the renamed Kotlin arrays facade ArrayUtils (asList, toList, joinToString, contains).
package unnamed

object ArrayUtils {
    @JvmStatic
    fun asList(array: Array<out Any?>): List<Any?> = array.asList()

    @JvmStatic
    fun toList(array: Array<out Any?>): List<Any?> = array.toList()

    /** The bytes joined by [separator], each through [transform] (bit 4 of [mask]: no transform given). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun joinToString(array: ByteArray, separator: CharSequence, transform: Function1<*, *>?, mask: Int): String =
        array.joinToString(separator) { (transform as Function1<Any?, Any?>?)?.invoke(it)?.toString() ?: it.toString() }

    @JvmStatic
    fun contains(array: Array<out Any?>, element: Any?): Boolean = element in array
}

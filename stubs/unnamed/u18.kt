// Stand-in for Kotlin StringsKt (u18): g0 = startsWith.
package unnamed

object u18 {
    @JvmStatic
    fun g0(text: String?, prefix: String, ignoreCase: Boolean): Boolean = text != null && text.startsWith(prefix, ignoreCase)

    /** toLongOrNull */
    @JvmStatic
    fun i0(text: String): Long? = text.toLongOrNull()

    /** equals(other, ignoreCase) */
    @JvmStatic
    fun Z(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}

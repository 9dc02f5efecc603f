// Stand-in for Kotlin StringsKt (u18): g0 = startsWith.
package unnamed

object u18 {
    @JvmStatic
    fun g0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

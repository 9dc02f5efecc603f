// Stand-in for the renamed Kotlin string-template helpers (StringKit) the compiler emits for
// "prefix$type" and "prefix$s<quote>".
package unnamed

object StringKit {
    @JvmStatic
    fun withClassName(type: Class<*>, prefix: String): String = prefix + type

    @JvmStatic
    fun quoted(quote: Char, prefix: String, s: String): String = prefix + s + quote
}

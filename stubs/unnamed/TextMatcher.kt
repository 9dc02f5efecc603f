// Stand-in for the renamed Kotlin StringsKt.contains(CharSequence, CharSequence, ignoreCase).
package unnamed

object TextMatcher {
    @JvmStatic
    fun matches(text: String, part: String, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)
}

// Stand-in for Kotlin StringsKt (n18): the string helpers the storage code calls.
package unnamed

object n18 {
    /** trim(chars) */
    @JvmStatic
    fun f1(text: String, vararg chars: Char): String = text.trim(*chars)

    /** contains(other, ignoreCase) */
    @JvmStatic
    fun j0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** split(delimiters) */
    @JvmStatic
    fun O0(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

    /** substringAfterLast(delimiter, missing) */
    @JvmStatic
    fun W0(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

    /** substringBeforeLast(delimiter, missing) */
    @JvmStatic
    fun a1(delimiter: Char, text: String, missing: String): String = text.substringBeforeLast(delimiter, missing)

    /** indexOf(char) with its default-argument mask. */
    @JvmStatic
    fun u0(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int = text.indexOf(char, if (mask and 2 != 0) 0 else startIndex)

    /** endsWith(char) */
    @JvmStatic
    fun o0(text: CharSequence, char: Char): Boolean = text.endsWith(char)

    /** removePrefix(prefix) */
    @JvmStatic
    fun G0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    /** substringBefore(delimiter) */
    @JvmStatic
    fun Y0(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** trim */
    @JvmStatic
    fun e1(text: CharSequence): CharSequence = text.trim()

    /** isBlank */
    @JvmStatic
    fun x0(text: CharSequence): Boolean = text.isBlank()

    /** trimEnd(char) */
    @JvmStatic
    fun g1(text: String, char: Char): String = text.trimEnd(char)
}

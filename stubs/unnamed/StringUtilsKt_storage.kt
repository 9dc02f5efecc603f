// Part of the renamed Kotlin standard library facade StringUtilsKt: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("StringUtilsKt")

package unnamed

/** substringAfterLast with a default; the mask form of the call is kept. */
fun substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

/** lastIndexOf(char); the last argument is the default-argument mask. */
fun lastIndexOf(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
    if (mask and 2 != 0) text.lastIndexOf(char) else text.lastIndexOf(char, startIndex)

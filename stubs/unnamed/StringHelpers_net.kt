// Stand-in for the renamed Kotlin text facade (kotlin.text.StringsKt) that FtpFileSystem calls StringHelpers: the network part.
@file:JvmMultifileClass
@file:JvmName("StringHelpers")

package unnamed

@JvmName("substringBeforeLast")
fun stringHelpers_substringBeforeLast(delimiter: Char, text: String, missing: String): String = text.substringBeforeLast(delimiter, missing)

@JvmName("substringAfterLast")
fun stringHelpers_substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

@JvmName("trim")
fun stringHelpers_trim(text: CharSequence): CharSequence = text.trim()

@JvmName("trimEnd")
fun stringHelpers_trimEnd(text: String, char: Char): String = text.trimEnd(char)

@JvmName("isBlank")
fun stringHelpers_isBlank(text: CharSequence): Boolean = text.isBlank()

// Stand-in for the renamed Kotlin text facade (kotlin.text.StringsKt) that the decompiled code calls StringUtilsKt: the network part.
@file:JvmMultifileClass
@file:JvmName("StringUtilsKt")

package unnamed

@JvmName("substringBeforeLast")
fun stringUtilsKt_substringBeforeLast(delimiter: Char, text: String, missing: String): String = text.substringBeforeLast(delimiter, missing)

@JvmName("trimEnd")
fun stringUtilsKt_trimEnd(text: String, char: Char): String = text.trimEnd(char)

@JvmName("isBlank")
fun stringUtilsKt_isBlank(text: CharSequence): Boolean = text.isBlank()

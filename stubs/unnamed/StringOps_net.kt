// Stand-in for the renamed Kotlin text facade (kotlin.text.StringsKt) that the decompiled code calls StringOps: the network part.
@file:JvmMultifileClass
@file:JvmName("StringOps")

package unnamed

@JvmName("substringBefore")
fun stringOps_substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

@JvmName("substringAfter")
fun stringOps_substringAfter(delimiter: Char, text: String, missing: String): String = text.substringAfter(delimiter, missing)

@JvmName("substringAfterLast")
fun stringOps_substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

@JvmName("trimStart")
fun stringOps_trimStart(text: String, char: Char): String = text.trimStart(char)

@JvmName("isBlank")
fun stringOps_isBlank(text: CharSequence): Boolean = text.isBlank()

// Stand-in for the renamed Kotlin text facade (kotlin.text.StringsKt) that the decompiled code calls n18: the network part.
@file:JvmMultifileClass
@file:JvmName("n18")

package unnamed

/** trim */
@JvmName("e1")
fun n18_e1(text: CharSequence): CharSequence = text.trim()

/** isBlank */
@JvmName("x0")
fun n18_x0(text: CharSequence): Boolean = text.isBlank()

/** substringAfterLast(delimiter, missing) */
@JvmName("W0")
fun n18_W0(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

/** trimEnd(char) */
@JvmName("g1")
fun n18_g1(text: String, char: Char): String = text.trimEnd(char)

// Stand-in for the renamed Kotlin text facade StringChecks (replaceChar = String.replace(Char, Char)).
@file:JvmMultifileClass
@file:JvmName("StringChecks")

package unnamed

fun replaceChar(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)

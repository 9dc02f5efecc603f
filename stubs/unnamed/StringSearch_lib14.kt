// Stand-in for the renamed Kotlin text facade StringSearch (containsChar).
@file:JvmMultifileClass
@file:JvmName("StringSearch")

package unnamed

fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)

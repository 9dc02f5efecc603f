// Stand-in for a renamed outlined string build: prefix + text + suffix.
@file:JvmMultifileClass
@file:JvmName("TextWrap")

package unnamed

fun surround(prefix: Char, suffix: String, text: String): String = prefix + text + suffix

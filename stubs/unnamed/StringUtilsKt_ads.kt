// Stand-in for the renamed Kotlin text facade (CharSequence.isBlank()).
@file:JvmMultifileClass
@file:JvmName("StringUtilsKt")

package unnamed

fun isBlank(text: CharSequence): Boolean = text.isBlank()

// Part of the renamed Kotlin standard library facade StringOpsKt: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("StringOpsKt")

package unnamed

fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

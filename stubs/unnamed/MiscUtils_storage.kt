// Part of the renamed Kotlin standard library facade MiscUtils: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("MiscUtils")

package unnamed

fun concat(prefix: String, value: Any?): String = prefix + value

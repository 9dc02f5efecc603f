// Part of the renamed Kotlin standard library facade Messages: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("Messages")

package unnamed

fun format(prefix: String, value: Any?): String = prefix + value

// Part of the renamed Kotlin standard library facade Errors: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("Errors")

package unnamed

fun error(message: Any?): Nothing = throw IllegalStateException(message.toString())

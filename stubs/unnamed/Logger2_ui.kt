// Part of the renamed Kotlin precondition facade Logger2: report fails with the message, as
// checkNotNull and error do.
@file:JvmMultifileClass
@file:JvmName("Logger2")

package unnamed

fun report(message: String): Nothing = throw IllegalStateException(message)

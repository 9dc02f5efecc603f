// Part of the renamed Kotlin error helpers facade CoroutineErrors: fail = a wrong state, throwIllegalArgument =
// a wrong argument.
@file:JvmMultifileClass
@file:JvmName("CoroutineErrors")

package unnamed

@JvmName("fail")
fun coroutineErrors_fail(message: String): Nothing = throw IllegalStateException(message)

@JvmName("throwIllegalArgument")
fun coroutineErrors_throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

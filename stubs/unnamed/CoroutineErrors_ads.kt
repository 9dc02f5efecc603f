// Part of the renamed Kotlin error() facade CoroutineErrors: throws IllegalStateException with the message.
@file:JvmMultifileClass
@file:JvmName("CoroutineErrors")

package unnamed

@JvmName("fail")
fun coroutineErrorsFail(message: Any?): Nothing = throw IllegalStateException(message.toString())

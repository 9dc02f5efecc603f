// Part of the renamed Kotlin error helpers facade CoroutineErrors: the library part.
@file:JvmMultifileClass
@file:JvmName("CoroutineErrors")

package unnamed

/** A state the code holds cannot happen (a Cloneable that refused to clone). */
@JvmName("throwUnexpected")
fun coroutineErrors_throwUnexpected(): Nothing = throw AssertionError()

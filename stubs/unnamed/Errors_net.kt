// Stand-in for the renamed Kotlin error() (kotlin.PreconditionsKt) that the decompiled code calls Errors: the network part.
@file:JvmMultifileClass
@file:JvmName("Errors")

package unnamed

@JvmName("fail")
fun errors_fail(message: Any?): Nothing = throw IllegalStateException(message.toString())

// Stand-in for the renamed Kotlin error() (kotlin.PreconditionsKt) that the decompiled code calls Checks: the network part.
@file:JvmMultifileClass
@file:JvmName("Checks")

package unnamed

@JvmName("fail")
fun checks_fail(message: Any?): Nothing = throw IllegalStateException(message.toString())

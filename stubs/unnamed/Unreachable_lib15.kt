// Part of the renamed Kotlin/AutoValue intrinsics facade Unreachable: the members the library files call.
@file:JvmMultifileClass
@file:JvmName("Unreachable")

package unnamed

@JvmName("reportNull")
fun unreachable_reportNull(message: String): Nothing = throw NullPointerException(message)

/** Rethrows the given failure unchanged (checked or not). */
@JvmName("fail")
fun unreachable_fail(error: Throwable?): Nothing = throw (error ?: IllegalStateException("No failure given"))

@JvmName("fail")
fun unreachable_failMessage(message: String): Nothing = throw NullPointerException(message)

// Part of the renamed argument-check helpers (Tink's / Kotlin's Intrinsics) facade ArgChecks.
@file:JvmMultifileClass
@file:JvmName("ArgChecks")

package unnamed

@JvmName("nullArgument")
fun argChecks_nullArgument(message: String): Nothing = throw NullPointerException(message)

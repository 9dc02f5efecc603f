// Part of the renamed Kotlin hashing facade MiscUtils: the member androidx.activity's back event calls.
@file:JvmMultifileClass
@file:JvmName("MiscUtils")

package unnamed

/** Folds a float into a running hash: (hash + value's hash) * factor. */
@JvmName("hashStep")
fun miscUtils_hashStep(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

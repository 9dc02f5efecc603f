// Part of the renamed Kotlin standard library facade MessageFormatter: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("MessageFormatter")

package unnamed

/** One hash step of a data class over a nullable string field. */
fun hashString(hash: Int, factor: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * factor

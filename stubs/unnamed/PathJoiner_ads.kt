// Part of the renamed Kotlin standard library facade PathJoiner: the hash step AdValue calls.
@file:JvmMultifileClass
@file:JvmName("PathJoiner")

package unnamed

fun mixLong(hash: Int, factor: Int, value: Long): Int = (hash + java.lang.Long.hashCode(value)) * factor

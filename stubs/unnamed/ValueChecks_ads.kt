// Part of the renamed Kotlin comparison facade ValueChecks: compares two longs.
@file:JvmMultifileClass
@file:JvmName("ValueChecks")

package unnamed

fun compareLongs(first: Long, second: Long): Int = first.compareTo(second)

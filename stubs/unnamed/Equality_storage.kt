// Part of the renamed Kotlin standard library facade Equality: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("Equality")

package unnamed

fun areEqual(first: Any?, second: Any?): Boolean = first == second

// Stand-in for the renamed Kotlin Intrinsics facade Equality (areEqual).
@file:JvmMultifileClass
@file:JvmName("Equality")

package unnamed

fun areEqual(first: Any?, second: Any?): Boolean = first == second

fun same(first: Any?, second: Any?): Boolean = first == second

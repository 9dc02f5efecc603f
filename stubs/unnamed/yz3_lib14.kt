// Stand-in for the renamed Kotlin Intrinsics facade yz3 (s = areEqual).
@file:JvmMultifileClass
@file:JvmName("yz3")

package unnamed

fun s(first: Any?, second: Any?): Boolean = first == second

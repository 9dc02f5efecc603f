// Stand-in for the Intrinsics part of the renamed CommonUtils facade (areEqual).
@file:JvmMultifileClass
@file:JvmName("CommonUtils")

package unnamed

@JvmName("areEqual")
fun commonUtilsAreEqual(first: Any?, second: Any?): Boolean = first == second

// Part of the renamed Kotlin standard library facade Intrinsics: the members the storage files call.
@file:JvmMultifileClass
@file:JvmName("Intrinsics")

package unnamed

@JvmName("areEqual")
fun intrinsicsAreEqual(first: Any?, second: Any?): Boolean = first == second

// Stand-in for the renamed kotlin.jvm.internal.Intrinsics that the decompiled code calls ObjectUtils: the network part.
@file:JvmMultifileClass
@file:JvmName("ObjectUtils")

package unnamed

@JvmName("areEqual")
fun objectUtils_areEqual(a: Any?, b: Any?): Boolean = a == b

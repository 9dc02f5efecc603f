// Stand-in for the renamed kotlin.collections.ArraysKt.asSequence that the decompiled code calls ListsKt: the network part.
@file:JvmMultifileClass
@file:JvmName("ListsKt")

package unnamed

@JvmName("asSequence")
fun listsKt_asSequence(items: Array<out Any?>): ArraySequence = ArraySequence(items)

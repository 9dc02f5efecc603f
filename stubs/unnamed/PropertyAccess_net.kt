// Stand-in for the renamed kotlin.collections.CollectionsKt.firstOrNull that the decompiled code calls PropertyAccess: the network part.
@file:JvmMultifileClass
@file:JvmName("PropertyAccess")

package unnamed

@JvmName("firstOrNull")
fun propertyAccess_firstOrNull(list: List<*>): Any? = list.firstOrNull()

// Stand-in for the renamed kotlin.collections.CollectionsKt that the decompiled code calls IterableUtils: the network part.
@file:JvmMultifileClass
@file:JvmName("IterableUtils")

package unnamed

@JvmName("collectionSizeOrDefault")
fun iterableUtils_collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

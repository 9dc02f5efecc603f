// Part of Guava's renamed Maps/Sets helpers facade Maps: the null-key-hiding map's views.
@file:JvmMultifileClass
@file:JvmName("Maps")

package unnamed

@JvmName("transform")
fun maps_transform(backing: Set<*>, filter: EntryTransformer): Set<*> = TransformedSet(backing, filter)

/** The hash of a map: the sum of its entries' hashes. */
@JvmName("entrySetHash")
fun maps_entrySetHash(entries: Set<*>): Int = entries.sumOf { it.hashCode() }

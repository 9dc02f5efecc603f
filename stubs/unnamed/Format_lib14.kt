// Stand-in for the renamed outlined helpers that the decompiled code calls Format: the library part
// (protobuf-lite's lists, a generated hashCode step).
@file:JvmMultifileClass
@file:JvmName("Format")

package unnamed

/** "Index:" + index + ", Size:", to which IndexErrors adds the size. */
@JvmName("indexMessage")
fun format_indexMessage(index: Int, prefix: String, suffix: String): String = prefix + index + suffix

/** size * multiplier / divisor + addend: the grown capacity of a full list. */
@JvmName("growCapacity")
fun format_growCapacity(size: Int, multiplier: Int, divisor: Int, addend: Int): Int = size * multiplier / divisor + addend

/** (hash + collection's hash) * multiplier, a step of a generated hashCode. */
@JvmName("mixCollectionHash")
fun format_mixCollectionHash(collection: Collection<*>, hash: Int, multiplier: Int): Int = (hash + collection.hashCode()) * multiplier

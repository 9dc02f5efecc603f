// Part of the renamed Kotlin maps facade MapsKt2: the image loader's toImmutableMap.
@file:JvmMultifileClass
@file:JvmName("MapsKt2")

package unnamed

/** A read-only copy of [map]. */
fun toImmutableMap(map: Map<*, *>): Map<Any?, Any?> = java.util.Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))

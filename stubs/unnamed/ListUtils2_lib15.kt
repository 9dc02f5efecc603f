// Part of the renamed Kotlin/Guava collections facade ListUtils2: the library part.
@file:JvmMultifileClass
@file:JvmName("ListUtils2")

package unnamed

/** Map equality as Guava's Maps.equalsImpl: another map with equal entries. */
@JvmName("mapEquals")
fun listUtils2_mapEquals(other: Any?, map: Map<*, *>): Boolean =
    other === map || (other is Map<*, *> && map.entries == other.entries)

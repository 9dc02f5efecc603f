// Stand-in for the renamed Kotlin maps facade: plus and toMutableMap.
package unnamed

object MapsKt {
    @JvmStatic
    fun plus(first: Map<*, *>, second: Map<*, *>): LinkedHashMap<Any?, Any?> = LinkedHashMap<Any?, Any?>(first).apply { putAll(second) }

    @JvmStatic
    fun toMutableMap(map: Map<*, *>): MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>(map)
}

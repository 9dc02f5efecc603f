// Stand-in for Kotlin CollectionsKt (va1): q0 = collectionSizeOrDefault.
package unnamed

object va1 {
    @JvmStatic
    fun q0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

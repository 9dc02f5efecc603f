// Stand-in for the renamed Kotlin collectionSizeOrDefault.
package unnamed

object CollectionSizesKt {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

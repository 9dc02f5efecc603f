// Stand-in for Guava ImmutableList builder (qs3.m) and list view (qs3.q).
package unnamed

class qs3(capacity: Int) {
    private val items = ArrayList<Any?>(capacity)

    fun c(item: Any?): qs3 = apply { items.add(item) }

    fun g(): List<Any?> = items.toList()

    companion object {
        @JvmStatic
        fun m(capacity: Int): qs3 = qs3(capacity)

        @JvmStatic
        fun q(items: Iterable<*>): List<Any?> = items.toList()
    }
}

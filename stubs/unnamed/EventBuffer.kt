// Stand-in for Compose's MutableObjectList of interactions: the ongoing ones, in arrival order.
package unnamed

class EventBuffer {
    private val list = ArrayList<Any?>()

    val items: Array<Any?> get() = list.toTypedArray()
    val size: Int get() = list.size

    fun add(element: Any?): Boolean = list.add(element)

    fun remove(element: Any?): Boolean = list.remove(element)
}

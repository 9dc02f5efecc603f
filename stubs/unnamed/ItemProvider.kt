// Stand-in for Compose's LazyLayoutItemProvider (ItemProvider): the count of a lazy list's items,
// each index's key, and a key's index (-1 when unknown).
package unnamed

interface ItemProvider {
    fun itemCount(): Int
    fun getKey(index: Int): Any?
    fun getIndex(key: Any): Int
}

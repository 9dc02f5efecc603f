// Stand-in for the JSON library's linked tree map entry set (TreeEntrySet): a JSON object's members
// in their order, iterated by TreeIterator.
package unnamed

class TreeEntrySet(private val members: List<Map.Entry<String, JsonValue>>) : AbstractSet<Map.Entry<String, JsonValue>>() {
    override val size: Int get() = members.size
    override fun iterator(): Iterator<Map.Entry<String, JsonValue>> = TreeIterator(members.iterator())
}

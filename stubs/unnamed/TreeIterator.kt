// Stand-in for the JSON library's linked tree map iterator (TreeIterator): a JSON object's members
// in their order.
package unnamed

class TreeIterator(private val entries: Iterator<Map.Entry<String, JsonValue>>) : Iterator<Map.Entry<String, JsonValue>> {
    override fun hasNext() = entries.hasNext()
    override fun next() = entries.next()
    fun nextEntry(): Map.Entry<String, JsonValue> = next()
}

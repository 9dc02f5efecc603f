/*
 * Creates a SimpleNode holding a PaintBrush and copies the brush on each update; equality and hash
 * depend only on the brush.
 */
package unnamed

internal class SimpleNodeElement(private val value: PaintBrush) :
    NodeElement<SimpleNode>() {

    override fun create(): SimpleNode = SimpleNode().apply { this.value = this@SimpleNodeElement.value }

    override fun update(node: SimpleNode) {
        node.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? SimpleNodeElement
        return element != null && value == element.value
    }

    override fun hashCode(): Int = value.hashCode() * 31 + false.hashCode()
}

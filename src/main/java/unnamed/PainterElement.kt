/*
 * Wraps a Painter in a PainterNode, and update swaps in the new painter. Equality depends only on
 * the painter's equals, and hashCode mixes the painter's hash with constants derived from -1.0f,
 * so it also varies only with the painter.
 */
package unnamed

internal class PainterElement(
    val painter: Painter
) : ModifierNodeElement<PainterNode>() {

    override fun create(): PainterNode {
        return PainterNode(painter)
    }

    override fun update(node: PainterNode) {
        node.painter = painter
    }

    override fun equals(other: Any?): Boolean {
        if (other is PainterElement && other.painter.equals(painter)) {
            val alignment = Alignments.default
            if (alignment.equals(alignment)) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val result = painter.hashCode() * 31
        val scaled = (-1.0f).hashCode() * 31
        return ((-1.0f).hashCode() + scaled + result) * 31
    }
}

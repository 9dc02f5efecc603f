/*
 * Holds x and y offsets for an OffsetNode. It creates a node from them or copies them onto an
 * existing node. Equality and hashing use both values.
 */
package unnamed

/**
 * Element for [OffsetNode].
 */
private class OffsetElement(
    val offsetX: Dp,
    val offsetY: Dp,
) : ModifierNodeElement<OffsetNode>() {

    override fun create(): OffsetNode {
        val node = OffsetNode()
        node.offsetX = offsetX
        node.offsetY = offsetY
        return node
    }

    override fun update(node: OffsetNode) {
        node.offsetX = offsetX
        node.offsetY = offsetY
    }

    override fun hashCode(): Int {
        var result = offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Any other type, including null, is never equal.
        val otherModifier = other as? OffsetElement ?: return false
        return offsetX == otherModifier.offsetX && offsetY == otherModifier.offsetY
    }
}

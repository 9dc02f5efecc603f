/*
 * Describes a horizontal offset node whose vertical offset is fixed at 0 and which is always
 * RTL-aware. update checks the old values against the new ones to decide whether to request a
 * remeasure, then writes the new ones. equals and hashCode depend only on xOffset, compared
 * through DpUtils.
 */
package unnamed

private class OffsetElement(
    val xOffset: Float
) : ModifierNodeElement<OffsetNode>() {
    override fun create() = OffsetNode().apply {
        offset = xOffset
        rtlAware = true
    }
    
    override fun update(node: OffsetNode) {
        // Relayout only when one of the parameters changed
        if (!DpUtils.areEqual(node.offset, xOffset) || !DpUtils.areEqual(0f, 0f) || !node.rtlAware) {
            // The check reads the node before it is overwritten. For example, an old offset of 4f
            // with a new one of 8f requests a remeasure, but 8f to 8f on a node already marked
            // rtlAware does not.
            NodeUtils.requireLayoutNode(node).requestRemeasure(false)
        }
        node.offset = xOffset
        node.rtlAware = true
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? OffsetElement ?: return false
        return DpUtils.areEqual(xOffset, otherElement.xOffset) && DpUtils.areEqual(0f, 0f)
    }
    
    override fun hashCode(): Int {
        val result = HashHelpers.combineFloat(0f, xOffset.hashCode() * 31, 31)
        return true.hashCode() + result
    }
    
    override fun toString(): String {
        return "OffsetModifierElement(x=${DpUtils.format(xOffset)}, y=${DpUtils.format(0f)}, rtlAware=true)"
    }
}

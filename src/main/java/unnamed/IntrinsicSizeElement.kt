/*
 * Builds an IntrinsicSizeNode fixed to IntrinsicSize.Min with enforceIncoming set to true, and
 * update writes the same values again. Every instance equals every other and shares one constant
 * hash.
 */
package unnamed

private class IntrinsicSizeElement : ModifierNodeElement<IntrinsicSizeNode>() {
    override fun create() = IntrinsicSizeNode(0).apply {
        size = IntrinsicSize.Min
        enforceIncoming = true
    }
    
    override fun update(node: IntrinsicSizeNode) {
        node.size = IntrinsicSize.Min
        node.enforceIncoming = true
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? IntrinsicSizeElement) != null
    }
    
    override fun hashCode(): Int {
        val result = IntrinsicSize.Min.hashCode() * 31
        return true.hashCode() + result
    }
}

/*
 * Creates a ProvidedNode, and on update moves the node from its old ProviderSlot to the given one,
 * or to a fresh slot when none is given.
 */
package unnamed

internal class ProvidedNodeElement(
  val source: ScrollConnection,
  val holder: ProviderSlot?,
) : NodeElement<ProvidedNode>() {
  override fun create(): ProvidedNode = ProvidedNode(source, holder)
  override fun update(node: ProvidedNode) {
    node.source = source
    val oldHolder = node.holder
    // Clears the old slot only if this node still owns it, so a slot that another node has taken
    // is left alone.
    if (oldHolder.owner === node) {
      oldHolder.owner = null
      oldHolder.value = null
      oldHolder.key = Equality.emptyKey
    }
    if (holder == null) {
      node.holder = ProviderSlot()
    } else if (holder !== oldHolder) {
      node.holder = holder
    }
    // Only an attached node claims the slot and publishes its key and value into it.
    if (node.attached) {
      val newHolder = node.holder
      newHolder.owner = node
      newHolder.parent = null
      node.pending = null
      newHolder.key = NodeFunction(node, 4)
      newHolder.value = node.requireValue()
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other !is ProvidedNodeElement) return false
    if (other.source != source) return false
    if (other.holder != holder) return false
    return true
  }

  override fun hashCode(): Int = source.hashCode() * 31 + (holder?.hashCode() ?: 0)
}

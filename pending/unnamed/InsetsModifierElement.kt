/*
 * Modifier element that creates and refreshes an InsetsNode from an insets value and start and end
 * padding. create copies the three values and sets both previous paddings to -1. update rebuilds
 * the node's layout only when one of them changed.
 */
package unnamed

internal class InsetsModifierElement(
	val offset: InsetsValue,
	val startPadding: Int,
	val endPadding: Int
) : ModifierNodeElement<InsetsNode>() {

	override fun create(): InsetsNode {
		val node = InsetsNode()

		node.insets = offset
		node.startPadding = startPadding
		node.endPadding = endPadding
		node.prevStart = -1
		node.prevEnd = -1

		return node
	}

	override fun update(node: ModifierNode) {
		val insetsNode = node as InsetsNode
		val currentInsets = insetsNode.insets

		// Unchanged inputs return early, so no layout rebuild or measurement invalidation happens.
		if (currentInsets == offset &&
			insetsNode.startPadding == startPadding &&
			insetsNode.endPadding == endPadding) {
			return
		} else {
			insetsNode.insets = offset
			insetsNode.startPadding = startPadding
			insetsNode.endPadding = endPadding

			// The layout is rebuilt from the new offset using the density of the node's layout
			// node.
			val coordinator = NodeCoordinator.requireLayoutNode(insetsNode).density
			insetsNode.layout = InsetsFactory.create(offset, coordinator)
			insetsNode.needsLayout = true

			ActiveCheck.invalidateMeasurement(insetsNode)
			return
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InsetsModifierElement) return false
		if (offset != other.offset) return false
		if (startPadding != other.startPadding) return false
		return endPadding == other.endPadding
	}

	/**
	 * Hashes the same three fields that equals compares, so equal elements hash alike; e.g. an
	 * offset hash of 7 with paddings 2 and 3 gives (7*31+2)*31+3 = 6792.
	 */
	override fun hashCode(): Int {
		val base = offset.hashCode()
		val withStart = (base * 31) + startPadding
		val withEnd = (withStart * 31) + endPadding
		return withEnd
	}
}

/*
 * Holds a weight mode and a fill fraction for a WeightNode and copies both onto a new or existing
 * node. Equality and hashing use both values.
 */
package unnamed

private class WeightElement(
    val weight: WeightMode,
    val fill: Float,
) : ModifierNodeElement<WeightNode>() {
    override fun create(): WeightNode {
        val node = WeightNode()
        node.weight = weight
        node.fill = fill
        return node
    }

    override fun update(node: WeightNode) {
        node.weight = weight
        node.fill = fill
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        // The fill is folded in with factor 31, so the same two values always give the same hash.
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The same instance is equal without comparing its fields.
        if (this === other) return true
        val otherModifier = other as? WeightElement ?: return false
        return weight == otherModifier.weight && fill == otherModifier.fill
    }
}

package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that puts its ArgHandler on a new or reused ArgHandlerNode; elements are equal
 * only when they hold the same handler instance.
 */
private class ValueElement(private val value: ArgHandler) : ModifierNodeElement<ArgHandlerNode>() {
    override fun create(): ArgHandlerNode = ArgHandlerNode().apply { handler = value }
    override fun update(node: ArgHandlerNode) {
        node.handler = value
    }

    override fun equals(other: Any?): Boolean = other is ValueElement && value === other.value

    override fun hashCode(): Int = value.hashCode()
}

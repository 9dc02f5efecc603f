/*
 * A Compose modifier element that creates an ActionNode holding the given callbacks and updates
 * that node in place.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ActionNodeFactory(val thing: ActionCallbacks) : ModifierNodeElement<ActionNode>() {
    override fun create() = ActionNode().apply {
        source = thing
    }

    override fun update(node: ActionNode) {
        val sticker = node.source
        // The node is invalidated only when the callbacks differ by equality, and then the new
        // ones are swapped in.
        if (sticker != thing) {
            node.invalidate()
            node.source = thing
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNodeFactory) return false
        return other.thing == thing
    }

    /**
     * The hash depends only on thing, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        val packet = thing
        return packet.hashCode() * 31
    }
}

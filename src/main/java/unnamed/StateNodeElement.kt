/*
 * A modifier element that creates a StateNode holding an owner, a value source and a mode, and
 * copies those three values onto an existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private data class StateNodeElement(
    val owner: StateOwner,
    val source: ValueProviderSlice,
    val mode: Mode,
) : ModifierNodeElement<StateNode>() {
    override fun create(): StateNode {
        return StateNode().also { node ->
            node.owner = owner
            node.source = source
            node.mode = mode
        }
    }

    /**
     * Compose reuses the node and calls update when a new element is not equal to the old one;
     * equality is derived from the three fields.
     */
    override fun update(node: StateNode) {
        node.owner = owner
        node.source = source
        node.mode = mode
    }

    override fun hashCode(): Int {
        var result = owner.hashCode() * 31
        result = (source.hashCode() + result) * 31
        // the hash also mixes in a constant false flag
        result = (result + false.hashCode()) * 31
        return mode.hashCode() + result
    }
}

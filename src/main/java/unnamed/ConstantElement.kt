package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element whose create always returns the holder's shared node and whose update does
 * nothing; it equals only itself but hashes by the node.
 */
internal class ConstantElement(private val holder: ConstantNodeHolder) : ModifierNodeElement<ConstantNode>() {
    // Always hands out the holder's node instance.
    override fun create(): ConstantNode = holder.node
    override fun update(node: ConstantNode) {
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return holder.node.hashCode()
    }
}

// Stand-in for androidx.compose.ui.node.ModifierNodeElement: a modifier element that makes its node
// and brings a kept node up to date; equal elements keep the node.
package androidx.compose.ui.node

abstract class ModifierNodeElement<N> {
    abstract fun create(): N

    abstract fun update(node: N)
}

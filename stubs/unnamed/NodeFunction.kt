// Stand-in for the renamed Compose numbered node lambda: kind 4 gives the node's coroutine scope.
package unnamed

class NodeFunction(@JvmField val node: ProvidedNode, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = node.requireValue()
}

// The Java code's name for the layout node constructor (NodeFactories.nodeConstructor).
package unnamed

object LayoutNodes {
    @JvmField
    val CONSTRUCTOR = NodeFactories.nodeConstructor
}

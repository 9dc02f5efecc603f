// Stand-in for ComposeUiNode.Constructor (NodeFactories.nodeConstructor): makes a layout node.
package unnamed

object NodeFactories {
    @JvmField
    val nodeConstructor: () -> UiNode = { UiNode("layout") }
}

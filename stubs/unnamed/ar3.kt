// Stand-in for ComposeUiNode.Constructor under its renamed name ar3: makes a layout node.
package unnamed

fun interface ar3 : () -> UiNode

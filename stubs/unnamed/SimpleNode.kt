// Stand-in for the modifier node that keeps a brush (SimpleNode), as SimpleNodeElement sets it.
package unnamed

class SimpleNode : xb5() {
    var value: PaintBrush? = null
}

// Stand-in for Compose's RectangleShape (ShapeKit.rectangle): no corner radius.
package unnamed

object ShapeKit {
    @JvmField
    val rectangle = CornerShapes.rounded(0f)
}

// Stand-in for the renamed Compose border node: its width, brush and shape, and how often it was asked to redraw.
package unnamed

class BorderNode(@JvmField var width: Float, @JvmField var brush: BrushValue, @JvmField var shape: ShapeValue) {
    @JvmField val drawInvalidator = DrawInvalidator()

    /** Nothing is drawn; a redraw request is only counted. */
    class DrawInvalidator {
        var redraws: Int = 0
            private set

        fun invalidateDraw() {
            redraws++
        }
    }
}

/*
 * Modifier element that creates a BorderNode from width, brush and shape. On update it changes
 * only the differing properties, redrawing for each one and also invalidating the node when the
 * shape changes.
 */
package unnamed

class BorderElement(
	val width: Float,
	val brush: BrushValue,
	val shape: ShapeValue,
) : ModifierNodeElement<BorderNode>() {

	override fun create() = BorderNode(width, brush, shape)

	override fun update(node: BorderNode) {
		val e = node as BorderNode
		val drawInvalidator = e.drawInvalidator

		// Width is compared with DpUtils.areEqual, matching equals.
		if (!DpUtils.areEqual(e.width, width)) {
			e.width = width
			drawInvalidator.invalidateDraw()
		}

		if (e.brush != brush) {
			e.brush = brush
			drawInvalidator.invalidateDraw()
		}

		if (e.shape != shape) {
			e.shape = shape
			drawInvalidator.invalidateDraw()
			// A shape change needs more than a redraw, so the node is also invalidated.
			NodeInvalidation.invalidate(e)
		}
	}

	override fun equals(other: Any?) =
		this === other ||
			other is BorderElement &&
				DpUtils.areEqual(width, other.width) &&
				brush == other.brush &&
				shape == other.shape

	override fun hashCode(): Int {
		var result = width.hashCode()
		result = 31 * result + brush.hashCode()
		result = 31 * result + shape.hashCode()
		return result
	}

	override fun toString(): String {
		return "BorderModifierNodeElement(width=${DpUtils.format(width)}, brush=$brush, shape=$shape)"
	}
}

// Stand-in for the Compose easing curves: standard is FastOutSlowIn, the cubic bezier (0.4, 0, 0.2, 1).
package unnamed

object EasingCurves {
    @JvmField
    val standard: (Float) -> Float = { t -> cubic(0.4f, 0f, 0.2f, 1f, t) }

    private fun cubic(x1: Float, y1: Float, x2: Float, y2: Float, fraction: Float): Float {
        fun point(a: Float, b: Float, s: Float) = 3 * a * (1 - s) * (1 - s) * s + 3 * b * (1 - s) * s * s + s * s * s
        var low = 0f
        var high = 1f
        repeat(24) {
            val mid = (low + high) / 2
            if (point(x1, x2, mid) < fraction) low = mid else high = mid
        }
        return point(y1, y2, (low + high) / 2)
    }
}

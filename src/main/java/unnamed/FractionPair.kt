/*
 * Wraps two sources with handle preferred over widthHandle; awaitResolve resolves them one after
 * another, in that order.
 */
package unnamed

internal class FractionPair(private val handle: FractionSource, private val widthHandle: FractionSource) {

    // The first value within [0, 1] wins; otherwise 1.0.
    val fraction: Double
        get() {
            val h = handle.currentValue()?.toDouble()
            if (h != null && h in 0.0..1.0) return h
            val w = widthHandle.currentValue()?.toDouble()
            // For example, handle 1.5 and width 0.4 give 0.4.
            if (w != null && w in 0.0..1.0) return w
            return 1.0
        }

    suspend fun awaitResolve() {
        handle.resolve()
        widthHandle.resolve()
    }
}

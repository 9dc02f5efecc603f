/*
 * Passes nested scroll leftovers to a ScrollLogic, returning zero when disabled or while the
 * target is busy.
 */
package unnamed

internal class ThrottledTimeSource(val source: ScrollLogic, var enabled: Boolean) : ScrollConnection {
  override fun postScroll(kind: Int, consumed: Long, available: Long): Long {
    if (!enabled) return 0L
    val logic = source
    if (logic.target.isBusy()) {
      return 0L
    }
    // Turns available into an amount, applies any reversal before and after the target consumes
    // it, and packs the result back into an offset.
    return logic.toOffset(logic.reverseIfNeeded(logic.target.consume(logic.reverseIfNeeded(logic.toAmount(available)))))
  }

  // Returns the part of the available velocity that the fling did not use.
  override suspend fun computeOffset(consumed: Long, available: Long): VelocityValue {
    if (!enabled) return VelocityValue(0L)
    val logic = source
    val used = if (!logic.skipsFling) {
      logic.fling(available).packed
    } else {
      0L
    }
    val remaining = VelocityValue.minus(available, used)
    return VelocityValue(remaining)
  }
}

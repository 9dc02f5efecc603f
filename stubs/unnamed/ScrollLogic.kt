// Stand-in for the renamed Compose scrolling logic: turns packed offsets into amounts along one axis for
// its scrollable target, reversed where the layout is.
package unnamed

class ScrollLogic(
    @JvmField val target: Target,
    private val vertical: Boolean,
    private val reversed: Boolean,
    @JvmField val skipsFling: Boolean,
) {
    /** The scrollable state the logic drives. */
    interface Target {
        fun isBusy(): Boolean

        /** Scrolls by [delta] and returns the part taken. */
        fun consume(delta: Float): Float
    }

    fun toOffset(amount: Float): Long = VelocityValue.packAxis(amount, vertical)

    fun toAmount(offset: Long): Float = VelocityValue.axis(offset, vertical)

    fun reverseIfNeeded(amount: Float): Float = if (reversed) -amount else amount

    /** Nothing is drawn, so no fling runs and none of the velocity is used. */
    suspend fun fling(available: Long): VelocityValue = VelocityValue(0L)
}

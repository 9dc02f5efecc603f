// Stand-in for the Compose ripple node: presses go to its ripples, other interactions to its state layer.
package unnamed

open class GestureHandler(@JvmField val bounded: Boolean, @JvmField val onInvalidate: InvalidateAction) {
    @JvmField var isAttached: Boolean = false
    @JvmField val pendingPresses = ArrayList<PointerEndEvent>()
    @JvmField var gestureState: GestureState? = null
    @JvmField var invalidations: Int = 0
    @JvmField val presses = ArrayList<PointerEndEvent>()

    open fun handlePress(press: PointerEndEvent) {
        presses.add(press)
    }
}

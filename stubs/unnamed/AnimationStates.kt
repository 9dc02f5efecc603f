// Stand-in for Compose's AnimationState.copy (AnimationStates.copyDefault): a new state where the
// mask's bit 0 keeps the value and bit 1 the velocity.
package unnamed

object AnimationStates {
    @JvmStatic
    fun copyDefault(state: AnimationStateHolder, value: Float, velocity: Float, mask: Int): AnimationStateHolder =
        AnimationStateHolder(if (mask and 1 != 0) state.value else value, if (mask and 2 != 0) state.velocityValue else velocity)
}

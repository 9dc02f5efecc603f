// Stand-in for the top app bar's settle result (AnimationOutcome): the offset left unconsumed and
// the animation's final state.
package unnamed

data class AnimationOutcome(val remaining: Float, val state: AnimationStateHolder)

// Stand-in for Compose's animateDecay/animateTo (AnimationKit). No frames run here: each animation
// goes to its end in one step, which the step callback sees (and may cancel), and the state ends
// there at rest. A decay ends where the velocity runs out under the spec's friction.
package unnamed

object AnimationKit {
    @JvmStatic
    suspend fun animateDecay(state: AnimationStateHolder, spec: DecaySpec, sequential: Boolean, step: (FlingAnimation) -> Unit) {
        val target = state.value + state.velocityValue / (spec.friction * 1000.0f).coerceAtLeast(1.0f)
        finish(state, target, step)
    }

    @JvmStatic
    suspend fun animateTo(state: AnimationStateHolder, target: Float, spec: AnimSpec, sequential: Boolean, step: (FlingAnimation) -> Unit) =
        finish(state, target, step)

    private fun finish(state: AnimationStateHolder, target: Float, step: (FlingAnimation) -> Unit) {
        step(FlingAnimation(target, 0.0f))
        state.value = target
        state.velocityValue = 0.0f
    }
}

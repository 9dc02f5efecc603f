/*
 * Drives one animatable toward a requested value: when start and end differ it cancels running
 * animations and seeks the transition to the start value at the given fraction. It then advances
 * the fraction, runs the animations and finishes them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimateTargetCoroutine(
	private val startValue: Any?,
	private val endValue: Any?,
	private val animatable: AnimatableState,
	private val animationState: TransitionNode,
	private val decayRate: Float
) {
	suspend fun run(scope: CoroutineScope) {
		if (startValue != endValue) {
			AnimatableState.resetAnimations(animatable)
		} else {
			animatable.activeAnimation = null
			// Already showing the requested value: nothing to animate
			if (animatable.currentState.value == startValue) {
				return
			}
		}

		// True only when start equals end but the current state differs, so the transition setup
		// below is skipped.
		val isImmediate: Boolean = startValue == endValue
		if (!isImmediate) {
			this.animationState.setTarget(this.startValue)
			this.animationState.setStartTime(0L)
			animatable.startState.value = this.startValue
			this.animationState.seekFraction(this.decayRate)
		}

		animatable.updateFraction(this.decayRate)
		// A running clock gets a launched frame effect; otherwise frameTime is set to
		// Long.MIN_VALUE before the animations run.
		if (animatable.clock.isRunning()) {
			CoroutineLauncher.launch(scope, null, null, ScrollEffect(animatable, null, 29), 3)
		} else {
			animatable.frameTime = Long.MIN_VALUE
		}

		AnimatableState.runAnimations(animatable)
		animatable.finishAnimation()
	}
}

package unnamed

/** One frame of a fling (0) or an animated scroll (1): the scroll takes the change since the last frame. */
class AnimationStepLambdas(
    private val bound: Float, private val consumed: FloatBox, private val scrollSession: ScrollSession, private val onStep: (Float) -> Unit,
    private val kind: Int,
) : (FlingAnimation) -> Unit {
    override fun invoke(animation: FlingAnimation) {
        val delta = if (kind == 0) animation.value - consumed.value else clampToBound(animation.value, bound) - consumed.value
        applyScrollDelta(animation, scrollSession, { taken -> consumed.value += taken; onStep(taken) }, delta)
    }
}

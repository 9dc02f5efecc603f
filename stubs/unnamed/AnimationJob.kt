// Stand-in for the Compose coroutine that animates a state layer's alpha to [target] with [spec].
package unnamed

class AnimationJob(private val state: GestureState, private val target: Float, private val spec: Any?, completion: Any?) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? {
        state.alpha.animateTo(target, spec)
        return Unit
    }
}

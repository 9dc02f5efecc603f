package unnamed

/** The overlay host's change report: a new marker in the state recomposes the host's content. */
class StateSetterLambdas(private val state: MutableValue, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = Any()
    }
}

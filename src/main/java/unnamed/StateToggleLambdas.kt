package unnamed

/** Turns a remembered flag over (the advanced section 0; 16 dismisses the cleaner's shown delete dialog). */
class StateToggleLambdas(private val flag: MutableValue, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = !(flag.value as Boolean)
    }
}

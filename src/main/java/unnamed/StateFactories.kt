package unnamed

/**
 * The initial values rememberSaveable makes, chosen by [kind]: 3 the advanced options shown, 4 the
 * password shown, 5 a save attempted; each starts as a false state.
 */
class StateFactories(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3, 4, 5 -> CommonKit.mutableStateOf(false)
        else -> throw IllegalStateException("StateFactories kind $kind")
    }
}

package unnamed

/** Kind 2: ProtocolChooser. */
class CallbackRestart(private val changed: Int, private val kind: Int, private val onSelect: (Any?) -> Unit) : Function2<UiComposer, Int, Any?> {
    /**
     * Calls ProtocolChooser again with the stored onSelect, or-ing 1 into changed so that it runs
     * rather than skips.
     */
    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        ProtocolChooser(onSelect, composer, changed or 1)
        return Unit
    }
}

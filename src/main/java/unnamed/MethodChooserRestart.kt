package unnamed

/** The restart block of MethodChooser: calls it again with the same arguments, forced to run. */
class MethodChooserRestart(private val onManual: () -> Unit, private val onSearch: () -> Unit, private val changed: Int) :
    Function2<UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        AddMethodChooser(onManual, onSearch, composer, changed or 1)
        return Unit
    }
}

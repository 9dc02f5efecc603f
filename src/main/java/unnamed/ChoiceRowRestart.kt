package unnamed

/** The restart block of ChoiceRow: calls it again with the same arguments, forced to run. */
class ChoiceRowRestart(
    private val icon: VectorIcon, private val title: String, private val subtitle: String, private val onClick: () -> Unit,
    private val changed: Int, private val kind: Int,
) : Function2<UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        ChoiceRow(icon, title, subtitle, onClick, composer, changed or 1)
        return Unit
    }
}

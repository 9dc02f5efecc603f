/*
 * Holds every argument of one AddServerSheet call, so the composer can re-run that call alone on
 * recomposition.
 */
package unnamed

/** The restart block of AddServerSheet: calls it again with the same arguments, forced to run. */
class AddServerSheetRestart(
    private val form: ServerForm, private val step: AddServerStep, private val discovery: DiscoveryState?, private val editing: Boolean,
    private val onFormChange: (Any?) -> Unit, private val onBack: () -> Unit, private val onChooseSearch: () -> Unit,
    private val onServerPicked: (Any?) -> Unit, private val onChooseManual: () -> Unit, private val onProtocolPicked: (Any?) -> Unit,
    private val onRefresh: () -> Unit, private val onSave: () -> Unit, private val onDismiss: () -> Unit, private val changed: Int,
) : Function2<UiComposer, Int, Any?> {
    /**
     * The composer's own Int is ignored; the stored changed value with bit 1 set is passed
     * instead.
     */
    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        AddServerSheet(form, step, discovery, editing, onFormChange, onBack, onChooseSearch, onServerPicked, onChooseManual,
            onProtocolPicked, onRefresh, onSave, onDismiss, composer, changed or 1)
        return Unit
    }
}

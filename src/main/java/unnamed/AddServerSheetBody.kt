/*
 * Draws the add-server sheet: invoke shows SheetHeader for the current step, then the content that
 * the AddServerStep selects. That content is the protocol chooser, the method chooser, the
 * discovery list or the details form, each wired to the callbacks held in the fields.
 */
package unnamed

/** The add-server sheet's body: the header, then the step's content. */
@Suppress("UNCHECKED_CAST")
class AddServerSheetBody(
    private val onRefresh: () -> Unit, private val step: AddServerStep, private val form: ServerForm, private val onFormChange: (Any?) -> Unit,
    private val onBack: () -> Unit, private val onChooseSearch: () -> Unit, private val discovery: DiscoveryState?,
    private val onServerPicked: (Any?) -> Unit, private val onChooseManual: () -> Unit, private val editing: Boolean,
    private val onProtocolPicked: (Any?) -> Unit, private val onSave: () -> Unit, private val onDismiss: () -> Unit,
) : Function3<Any?, UiComposer, Int, Any?> {
    override fun invoke(scope: Any?, composer: UiComposer, changed: Int): Any? {
        SheetHeader(step, editing, onBack, composer, 0)
        // The group is keyed by the step's ordinal, so a step's remembered values are dropped when
        // the sheet moves to another step.
        composer.startReplaceGroup(step.ordinal)
        when (step) {
            AddServerStep.PROTOCOL -> ProtocolChooser(onProtocolPicked, composer, 0)
            AddServerStep.METHOD -> AddMethodChooser(onChooseManual, onChooseSearch, composer, 0)
            // Before any discovery state exists, an empty DiscoveryState is shown.
            AddServerStep.DISCOVER -> DiscoverServersContent(discovery ?: DiscoveryState(), onServerPicked, onRefresh, onChooseManual, composer, 0)
            AddServerStep.DETAILS -> ServerDetailsForm(form, false, onFormChange, onSave, onDismiss, composer, 0)
        }
        composer.end(false)
        return Unit
    }
}

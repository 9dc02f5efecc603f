package unnamed

/** The restart block of ServerForm: calls it again with the same arguments, forced to run. */
class ServerFormRestart(
    private val form: ServerForm, private val saving: Boolean, private val onFormChange: (Any?) -> Unit, private val onSave: () -> Unit,
    private val onCancel: () -> Unit, private val changed: Int,
) : Function2<UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        ServerDetailsForm(form, saving, onFormChange, onSave, onCancel, composer, changed or 1)
        return Unit
    }
}

package unnamed

/** The restart block of Field: calls it again with the same arguments, forced to run. */
class FieldRestart(
    private val value: String, private val label: String, private val onValueChange: (String) -> Unit, private val supportingText: String?,
    private val keyboardType: Int, private val isError: Boolean, private val changed: Int, private val defaults: Int,
) : Function2<UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        FormTextField(value, label, onValueChange, supportingText, keyboardType, isError, composer, changed or 1, defaults)
        return Unit
    }
}

package unnamed

/** The form's save: marks the attempt (errors show); a valid form is saved, a bad port opens the advanced section. */
class SubmitLambdas(
    private val form: ServerForm, private val onSave: () -> Unit, private val submitAttempted: MutableValue, private val advancedShown: MutableValue,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        submitAttempted.value = true
        if (form.isValid()) {
            onSave()
        } else if (form.portNumber() == null) {
            advancedShown.value = true
        }
    }
}

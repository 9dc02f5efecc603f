package unnamed

/**
 * Three captured values. As restarts (with changed): PasswordField (1), CleanerSummary (9). Kind 19
 * is the file list's bottom bar: a delete button over a selection, which asks for confirmation.
 */
@Suppress("UNCHECKED_CAST")
class ThreeArgLambdas(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val kind: Int) :
    Function2<UiComposer, Int, Any?> {
    constructor(kind: Int, preferences: Any?, state: Any?, showConfirm: Any?) : this(preferences, state, showConfirm, 0, kind)

    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        when (kind) {
            1 -> PasswordField(first as String, second as (String) -> Unit, third as String?, composer, changed or 1)
            9 -> CleanerSummary(first as CleanerUiState, second as () -> Unit, third as () -> Unit, composer, changed or 1)
            else -> ConfirmBarLambdas.deleteBar(((second as ky7).value as FileListState).selectedIds.isNotEmpty(), third as MutableValue, composer)
        }
        return Unit
    }
}

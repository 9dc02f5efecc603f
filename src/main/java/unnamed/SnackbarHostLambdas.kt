/*
 * Shows the current snackbar's message text, or nothing when no snackbar is showing.
 */
package unnamed

/** The snackbar host: the message shown now, with its action. */
class SnackbarHostLambdas(private val snackbarState: SnackbarState, private val kind: Int) : Function2<UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, changed: Int): Any? {
        val data = snackbarState.currentSnackbarData
        if (data != null) {
            // Separate replace groups for the shown and empty cases keep the text's slot apart
            // from the empty branch.
            composer.startReplaceGroup(1)
            TextKit.text(data.message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
        } else {
            composer.startReplaceGroup(2)
        }
        composer.end(false)
        return Unit
    }
}

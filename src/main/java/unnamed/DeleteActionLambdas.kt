/*
 * Draws a text button labelled with the delete string that calls onDelete on click; the scope and
 * flags it receives go unused.
 */
package unnamed

import com.aldemex.filemanager.R

/** The top bar's delete action over a selection. */
class DeleteActionLambdas(private val kind: Int, private val onDelete: () -> Unit) : Function3<Any?, UiComposer, Int, Any?> {
    override fun invoke(scope: Any?, composer: UiComposer, changed: Int): Any? {
        Widgets.textButton(onDelete, null, false, null, null, null, TextLambdas(null, R.string.delete_delete), composer, 0, 4)
        return Unit
    }
}

/*
 * Shows the delete button only while the cleaner state has at least one selected id; its click
 * just sets showConfirm to true and deletes nothing.
 */
package unnamed

import com.aldemex.filemanager.R

/** The cleaner's bottom bar: over a selection, a delete button that asks for confirmation. */
class ConfirmBarLambdas(private val state: ky7, private val showConfirm: MutableValue, private val kind: Int) : Function2<UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, changed: Int): Any? {
        deleteBar((state.value as CleanerUiState).selectedIds.isNotEmpty(), showConfirm, composer)
        return Unit
    }

    companion object {
        fun deleteBar(selection: Boolean, showConfirm: MutableValue, composer: UiComposer) {
            if (selection) {
                // Each branch opens a group under its own key, 1 with the button and 2 empty, and
                // the single end call below closes either one.
                composer.startReplaceGroup(1)
                Widgets.button({ showConfirm.value = true }, null, false, null, null, null, null, null,
                    TextLambdas(null, R.string.delete_delete), composer, 0, 4)
            } else {
                composer.startReplaceGroup(2)
            }
            composer.end(false)
        }
    }
}

package unnamed

import com.aldemex.filemanager.R

/**
 * The delete confirmation the list screens show: how many entries, whether they go to the trash
 * or are deleted for good, and the two buttons. Back dismisses it.
 */
object DialogKit {
    @JvmStatic
    fun deleteConfirm(selected: List<FileEntry>, onConfirm: () -> Unit, onDismiss: () -> Unit, useTrash: Boolean, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1042356818)
        EffectKit.backHandler(0, onDismiss, composer, true)
        LayoutKit.emit(composer, "dialog", {}) {
            text(UiKit.stringResourceFormatted(R.string.delete_confirm_title, arrayOf<Any>(selected.size), composer), composer)
            text(UiKit.stringResource(if (useTrash) R.string.delete_confirm_trash else R.string.delete_confirm_permanent, composer), composer)
            val confirm = UiKit.stringResource(if (useTrash) R.string.delete_move_to_trash else R.string.delete_delete, composer)
            Widgets.textButton(onConfirm, null, true, null, null, null, { _: Any?, c: UiComposer, _: Int -> text(confirm, c) }, composer, 0, 0)
            val cancel = UiKit.stringResource(R.string.delete_cancel, composer)
            Widgets.textButton(onDismiss, null, true, null, null, null, { _: Any?, c: UiComposer, _: Int -> text(cancel, c) }, composer, 0, 0)
        }
        composer.end(false)
    }

    private fun text(text: String, composer: UiComposer) =
        TextKit.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
}

package unnamed

/**
 * File rows of a lazy list. Kind 7, the cleaner's open category: a click selects or unselects. The
 * file list's rows (built with its state): a click opens (with a selection, selects), a long press selects.
 */
@Suppress("UNCHECKED_CAST")
class ListBuilders(private val kind: Int, private val files: List<FileEntry>, private val state: Any, private val first: Any?, private val second: Any? = null) :
    (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListBuilder).items(files.size, { index: Any? -> files[index as Int].uri.toString() }, null,
            { _: Any?, index: Any?, composer: UiComposer, _: Int -> row(index as Int, composer) })
    }

    private fun row(index: Int, composer: UiComposer) {
        val file = files[index]
        val selectedIds = if (kind == 7) (state as CleanerUiState).selectedIds else (state as FileListState).selectedIds
        val selected = file.uri.toString() in selectedIds
        val onClick: () -> Unit = when {
            kind == 7 -> { -> (first as CleanerViewModel).toggleSelection(file) }
            selectedIds.isNotEmpty() -> { -> (second as (Any?) -> Unit)(file) }
            else -> { -> (first as () -> Unit)() }
        }
        LayoutKit.emit(composer, "row", {
            it.onClick = onClick
        }) {
            TextKit.text(file.name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            TextKit.text(SizeFormat.format(file.sizeBytes), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
        }
    }
}

package unnamed

/**
 * A lazy list's content. The cleaner's overview: the summary with the scan, then a row per category
 * that opens it. Kind 4, the file list: a row per file; a click opens, a long press selects.
 */
@Suppress("UNCHECKED_CAST")
class ListContentLambdas(
    private val state: Any, private val first: Any?, private val second: Any?, private val third: (Any?) -> Unit, private val kind: Int,
) : (Any?) -> Unit {
    constructor(state: CleanerUiState, onScan: () -> Unit, onStop: () -> Unit, onOpenCategory: (Any?) -> Unit) : this(state, onScan, onStop, onOpenCategory, 0)

    override fun invoke(scope: Any?) {
        val list = scope as LazyListBuilder
        if (kind == 4) {
            val files = (state as FileListState).files
            ListBuilders(4, files, state, first, second).invoke(list)
            return
        }
        val current = state as CleanerUiState
        list.item("summary", { _: Any?, composer: UiComposer, _: Int ->
            CleanerSummary(current, first as () -> Unit, second as () -> Unit, composer, 0)
        })
        for (category in CleanerCategory.entries) {
            list.item(category.name, { _: Any?, composer: UiComposer, _: Int ->
                CleanerCategoryRow(current.resultFor(category), { third(category) }, composer, 0)
            })
        }
    }
}

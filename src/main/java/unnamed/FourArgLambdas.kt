/*
 * Runs one of five composable branches, chosen by kind, with four captured values. Three branches
 * restart whole screens and pass changed with bit 1 set. The other two build top bars from a state
 * holder and a view model.
 */
package unnamed

import com.aldemex.filemanager.R

/**
 * Four captured values. As restarts (with changed): DiscoverServersContent (0), CleanerOverview (6),
 * FileListContent (15). Kind 7 is the cleaner's top bar, kind 14 the file list's.
 */
@Suppress("UNCHECKED_CAST")
class FourArgLambdas(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val changed: Int,
    private val kind: Int,
) : Function2<UiComposer, Int, Any?> {
    /**
     * Leaves changed at 0, because the top-bar branches never read it.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : this(first, second, third, fourth, 0, kind)

    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        when (kind) {
            0 -> DiscoverServersContent(first as DiscoveryState, second as (Any?) -> Unit, third as () -> Unit, fourth as () -> Unit, composer, changed or 1)
            6 -> CleanerOverview(first as CleanerUiState, second as () -> Unit, third as () -> Unit, fourth as (Any?) -> Unit, composer, changed or 1)
            15 -> FileListContent(first as FileListState, second as () -> Unit, third as (Any?) -> Unit, fourth as (Any?) -> Unit, composer, changed or 1)
            7 -> {
                val viewModel = second as CleanerViewModel
                // The top bar's delete acts at once: the confirmation belongs to the bottom bar.
                CleanerTopBar((first as ky7).value as CleanerUiState, third as () -> Unit, viewModel::clearSelection,
                    viewModel::deleteSelected, fourth as CollapsingScrollBehavior, composer, 0)
            }
            else -> {
                // The state is read from the holder inside the lambda, so each run sees the latest
                // value.
                val state = (second as ky7).value as FileListState
                val viewModel = third as FileListViewModel
                // Any selection turns the bar into a count of selected ids with a lambda wrapping
                // clearSelection. With no selection it shows state.title and wraps the fourth
                // value instead.
                if (state.selectedIds.isNotEmpty()) {
                    // The count fills the format argument of common_selected, so 3 selected ids
                    // give that string formatted with 3.
                    TopBarKit.topBar(UiKit.stringResourceFormatted(R.string.common_selected, arrayOf<Any>(state.selectedIds.size), composer), null, null,
                        CommonKit.rememberComposableLambda(-1, SingleCallbackLambdas(1, viewModel::clearSelection), composer), null, null, composer, 0, 0)
                } else {
                    TopBarKit.topBar(state.title, null, null, CommonKit.rememberComposableLambda(-2, SingleCallbackLambdas(2, fourth as () -> Unit), composer),
                        first, null, composer, 0, 0)
                }
            }
        }
        return Unit
    }
}

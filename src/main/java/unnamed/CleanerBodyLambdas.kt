/*
 * Reads the current CleanerUiState and shows either the open category's file list or, when no
 * category is open, the overview, which is wired to the view model's scan, stop and open actions.
 */
package unnamed

/** The cleaner's content: the open category's files, else the overview with the scan and the categories. */
class CleanerBodyLambdas(
    private val kind: Int, private val viewModel: CleanerViewModel, private val onOpenFile: () -> Unit, private val state: ky7,
    private val showBack: Boolean,
) : Function3<Any?, UiComposer, Int, Any?> {
    override fun invoke(padding: Any?, composer: UiComposer, changed: Int): Any? {
        val current = state.value as CleanerUiState
        if (current.openCategory != null) {
            // Keys 1 and 2 make the two branches separate groups, so switching between them
            // replaces the content; one end closes whichever group started.
            composer.startReplaceGroup(1)
            CleanerCategoryDetail(current, viewModel, composer, 0)
        } else {
            composer.startReplaceGroup(2)
            CleanerOverview(current, viewModel::scan, viewModel::stopScan, { category: Any? -> viewModel.openCategory(category as CleanerCategory) }, composer, 0)
        }
        composer.end(false)
        return Unit
    }
}

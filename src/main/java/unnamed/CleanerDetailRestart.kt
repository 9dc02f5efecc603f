package unnamed

/** The restart block of CleanerDetail: calls it again with the same arguments, forced to run. */
class CleanerDetailRestart(private val state: CleanerUiState, private val viewModel: CleanerViewModel, private val changed: Int, private val kind: Int) :
    Function2<UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        CleanerCategoryDetail(state, viewModel, composer, changed or 1)
        return Unit
    }
}

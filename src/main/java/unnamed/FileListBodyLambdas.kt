package unnamed

/** The second list screen's content: its rows; a click opens a file with the system (a folder is not left), a long press selects. */
class FileListBodyLambdas(
    private val viewModel: FileListViewModel, private val state: ky7, private val clipboard: ClipboardAccess, private val preferences: Any?,
    private val kind: Int,
) : Function3<Any?, UiComposer, Int, Any?> {
    override fun invoke(padding: Any?, composer: UiComposer, changed: Int): Any? {
        val select = { file: Any? -> viewModel.toggleSelection(file as FileEntry) }
        FileListContent(state.value as FileListState, {}, select, select, composer, 0)
        return Unit
    }
}

package unnamed

/** The file list's first load, once when the screen enters the composition. */
class LoadEffectLambdas(private val viewModel: FileListViewModel, private val state: ky7, continuation: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (!(state.value as FileListState).loaded) viewModel.load()
        return Unit
    }
}

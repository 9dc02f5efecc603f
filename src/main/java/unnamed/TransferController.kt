package unnamed

/** The transfer screen's view model: its [uiState], and [backgroundCheck], which the screen supplies to tell whether
 * the server may be kept running in the background. */
class TransferController(@JvmField val backgroundCheck: lb3) : n49() {
    @JvmField
    val uiState = MutableStateFlow(AppGraph.settings().state.value.let {
        TransferUiState(port = it.transferPort, allowUploads = it.transferAllowUploads, allowDeletes = it.transferAllowDelete, keepInBackground = it.transferKeepInBackground)
    })

    /** The run the screen's choices describe, or null while no folder is chosen. */
    fun currentTask(): TransferTask? {
        val state = uiState.value
        val root = state.rootUri ?: return null
        return TransferTask(root, state.rootLabel.orEmpty(), state.port, state.allowUploads, state.allowDeletes)
    }
}

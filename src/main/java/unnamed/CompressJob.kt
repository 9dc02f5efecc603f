package unnamed

import com.aldemex.filemanager.R
import kotlinx.coroutines.flow.flow

/**
 * Compresses the browser's selection into [name] in the folder shown; the archive's progress and
 * summary reach the browser's state through FlowActionCollector kind 2, which then finishes it.
 */
fun FileOperationViewModel.compressSelected(name: String, format: ArchiveFormat2) {
    val selected = uiState.value.getSelectedEntries()
    val folder = uiState.value.currentUri() ?: return
    operationJob?.f(null)
    operationJob = CoroutineLauncher.launch(viewModelScope, null, null, CompressJob(this, selected, folder, name, format), 3)
}

class CompressJob(
    private val viewModel: FileOperationViewModel,
    private val selected: ArrayList<FileEntry>,
    private val folder: android.net.Uri,
    private val name: String,
    private val format: ArchiveFormat2,
) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? {
        flow<Any> { copyFilesJob(selected, ArchiveWriterFactory(viewModel.fileOperations), folder, name, format) }
            .collect(FlowActionCollector(2, viewModel, ErrorMessage2(R.string.files_compressing)))
        return Unit
    }
}

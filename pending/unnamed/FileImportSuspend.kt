package unnamed

import android.net.Uri
import com.aldemex.filemanager.R
import kotlinx.coroutines.flow.update

suspend fun FileImportSuspend(
    viewModel: FileOperationViewModel,
    sources: List<Uri>,
    names: ArrayList<String>,
    target: Uri
) {

    val state = viewModel.uiState
    val operations = viewModel.fileOperations

    val reserved = state.value.entries.mapTo(mutableSetOf()) { it.name }
    var saved = 0
    val hardFailures = mutableListOf<ErrorMessage.FailedEntry>()

    sources.forEachIndexed { index, uri ->
        val srcName = names.getOrNull(index) ?: uri.lastPathSegment ?: "file"
        val name = srcName.uniqueName(reserved)
        // Reserving each chosen name stops later sources in this batch from colliding with it, not
        // just with existing entries.
        reserved += name
        state.update { current ->
            current.copy(
                savingProgress = SavingProgress(
                    title = ErrorMessage.ErrorMessage2(R.string.files_saving),
                    fileName = name,
                    index = index,
                    total = sources.size
                )
            )
        }

        // createEntry gets the source name; only writeFile uses the unique name.
        when (val result = operations.createEntry(
            FileEntry(uri, srcName, null, 0L, 0L, null, false, false)
        )) {

            is FileResult.Failure -> {
                hardFailures += ErrorMessage.FailedEntry(srcName, result.exception)
            }

            is FileResult.Success -> {
                // use closes the opened stream whether writeFile succeeds, fails or throws.
                result.value.use { input ->
                    when (val written = operations.writeFile(target, name, input, null)) {
                        is FileResult.Success -> saved++
                        is FileResult.Failure -> {
                            hardFailures += ErrorMessage.FailedEntry(srcName, written.exception)
                        }
                    }
                }
            }
        }
    }

    // Clear saving progress, report failures.
    state.update { current ->
        current.copy(
            savingProgress = null,
            failures = summarize(saved, 0, hardFailures)
        )
    }

    viewModel.reload()
}

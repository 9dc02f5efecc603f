/*
 * Copies each source URI into the target under a name unique among the current entries and earlier
 * picks, publishing per-file progress to the view model's state. Load and upload failures are
 * collected instead of stopping the loop. Afterwards progress is cleared, a summary is posted and
 * the listing is reloaded.
 */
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

    // Seeded with the existing entry names; each chosen name is added, so two sources with the
    // same name get distinct results.
    val reserved = state.value.entries.mapTo(mutableSetOf()) { it.name }
    var saved = 0
    val hardFailures = mutableListOf<FailedEntry>()

    // The source name comes from names by index, else the URI's last path segment, else a fixed
    // name when names is shorter than sources.
    sources.forEachIndexed { index, uri ->
        val srcName = names.getOrNull(index) ?: uri.lastPathSegment ?: "file"
        val name = srcName.uniqueName(reserved)
        reserved += name
        state.update { current ->
            current.copy(
                progress = SavingProgress(
                    title = ErrorMessage2(R.string.files_saving),
                    fileName = name,
                    index = index,
                    total = sources.size
                )
            )
        }

        // loadEntry gets the source name; only uploadStream uses the unique name.
        when (val result = operations.loadEntry(
            FileEntry(uri, srcName, null, 0L, 0L, null, false, false)
        )) {

            is FailureResult -> {
                hardFailures += FailedEntry(srcName, result.error)
            }

            is Success -> {
                // use closes the opened stream whether uploadStream succeeds, fails or throws.
                result.value.use { input ->
                    when (val written = operations.uploadStream(target, name, input, null)) {
                        is Success -> saved++
                        is FailureResult -> {
                            hardFailures += FailedEntry(srcName, written.error)
                        }
                    }
                }
            }
        }
    }

    // Clear saving progress, report failures.
    state.update { current ->
        current.copy(
            progress = null,
            message = summarize(saved, 0, hardFailures)
        )
    }

    // Runs once after every source has been tried, whatever the failures.
    viewModel.reload()
}

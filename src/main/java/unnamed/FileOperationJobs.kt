package unnamed

import android.content.Context
import android.net.Uri
import com.aldemex.filemanager.R
import kotlinx.coroutines.flow.update

// The jobs FileOperationViewModel launches in its scope, and the callbacks it hands them.

/** The application context the browser checks storage grants with. */
class ContextHolder(@JvmField val context: Context)

/** Lists [uri] with the browser's fetch options and shows the result. */
class NavigateJob(private val viewModel: FileOperationViewModel, private val uri: Uri, continuation: Any?, kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? {
        val result = viewModel.fileOperations.listEntries(uri, viewModel.uiState.value.fetchOptions)
        viewModel.uiState.update { state ->
            when (result) {
                is Success -> state.copy(
                    entries = result.value, isLoading = false, error = null,
                    selectedIds = state.selectedIds.intersect(result.value.mapTo(HashSet()) { it.uri }),
                )
                is FailureResult -> state.copy(entries = emptyList(), isLoading = false, error = result.error)
            }
        }
        return Unit
    }
}

/** Runs [operation] with progress in the browser's state; then the listing is reloaded. */
class StartOperationJob(
    private val operation: d43<*>,
    private val viewModel: FileOperationViewModel,
    private val message: ErrorMessage2,
    continuation: Any?,
    kind: Int,
) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? =
        StartOperationWithCallbackJob(operation, viewModel, CompletionCallback(10), message, null, 3).invoke(scope)
}

/**
 * Runs [operation], turning its events into the browser's progress and, when the batch is done,
 * into its summary message; [callback] runs before the summary is shown. Then the selection is
 * cleared and the listing reloaded.
 */
class StartOperationWithCallbackJob(
    private val operation: d43<*>,
    private val viewModel: FileOperationViewModel,
    private val callback: lb3,
    private val message: ErrorMessage2,
    continuation: Any?,
    kind: Int,
) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? {
        val state = viewModel.uiState
        try {
            @Suppress("UNCHECKED_CAST")
            (operation as d43<Any?>).collect(CollectorTask(2, viewModel, callback, message))
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A batch that stops on its own error leaves its message instead of ending the app.
            state.update { it.copy(message = ErrorMessage2(R.string.error_operation_failed, listOf(message, e.message ?: e.javaClass.simpleName))) }
        } finally {
            state.update { it.copy(progress = null) }
        }
        viewModel.reload()
        return Unit
    }
}

/** The callback of an operation that needs nothing after it. */
class CompletionCallback(private val kind: Int) : lb3 {
    override fun invoke(): Any? = Unit
}

/** Kind 19: after a paste, a cut clipboard is emptied, since its entries have moved. */
class ResultCallback(private val kind: Int, private val clipboard: ClipboardState, private val viewModel: FileOperationViewModel) : lb3 {
    override fun invoke(): Any? {
        if (clipboard.isCut) viewModel.clipboardState.j(clipboard, null)
        return Unit
    }
}

/** Kind 16: renames an entry of the browser; an empty name or one taken is refused with a message. */
class FileRenameLambda(
    private val viewModel: FileOperationViewModel,
    private val entry: FileEntry,
    private val newName: String,
    continuation: Any?,
    private val kind: Int,
) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? {
        val name = newName.trim()
        val taken = viewModel.uiState.value.entries.any { it.name == name && it.uri != entry.uri }
        val failure = when {
            name.isEmpty() -> ErrorMessage2(R.string.error_name_empty)
            taken -> TargetExistsError(name)
            else -> (viewModel.fileOperations.renameEntry(entry, name) as? FailureResult)?.error
        }
        if (failure != null) viewModel.uiState.update { it.copy(message = failure) } else viewModel.reload()
        return Unit
    }
}

/** Creates the folder [name] in the folder shown; an empty name or one taken is refused with a message. */
class CreateFolderJob(private val viewModel: FileOperationViewModel, private val name: String, continuation: Any?) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? {
        val parent = viewModel.uiState.value.currentUri() ?: return Unit
        val folderName = name.trim()
        val failure = when {
            folderName.isEmpty() -> ErrorMessage2(R.string.error_name_empty)
            viewModel.uiState.value.entries.any { it.name == folderName } -> TargetExistsError(folderName)
            else -> (viewModel.fileOperations.createFolder(parent, folderName) as? FailureResult)?.error
        }
        viewModel.uiState.update { it.copy(message = failure ?: ErrorMessage2(R.string.files_folder_created, listOf(folderName))) }
        if (failure == null) viewModel.reload()
        return Unit
    }
}

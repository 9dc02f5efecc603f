/*
 * Keeps the screen's state in one flow that every method changes by copying it through update.
 * load lists root once; toggleSelection and clearSelection edit the set of selected URI strings;
 * deleteSelected drops the deleted files and queues a message id that consumeEvents later clears.
 */
package unnamed

import android.net.Uri
import android.os.Environment
import com.aldemex.filemanager.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

/** The second list screen's model: lists a folder once, selects, deletes the selection (to the trash when on). */
class FileListViewModel(val fileSource: FileRepository2, val settings: StateHolder) : AppViewModel() {
    private val _state = MutableStateFlow(FileListState())
    val state: StateFlow<FileListState> = _state.asStateFlow()

    var root: File = Environment.getExternalStorageDirectory()

    suspend fun load() {
        val result = fileSource.listEntries(Uri.fromFile(root), FetchOptions(showHidden = settings.state.value.showHiddenFiles))
        // A failed listing still marks the list loaded, with no files.
        _state.update { it.copy(title = root.name, files = (result as? Success)?.value ?: emptyList(), loaded = true) }
    }

    fun toggleSelection(entry: FileEntry) = _state.update {
        val id = entry.uri.toString()
        // Selection keys are URI strings, the same keys FileListState.selectedFiles matches.
        it.copy(selectedIds = if (id in it.selectedIds) it.selectedIds - id else it.selectedIds + id)
    }

    fun clearSelection() = _state.update { it.copy(selectedIds = emptySet()) }

    fun deleteSelected() {
        val selected = _state.value.selectedFiles()
        if (selected.isEmpty()) return
        viewModelScope.launch {
            val failed = HashSet<String>()
            // Failures are matched back by name, so if one of two same-named files in different
            // folders fails, both stay in the list.
            fileSource.deleteOrTrash(selected).collect { event -> if (event is FileCompletedEvent) event.failures.forEach { failed.add(it.name) } }
            val gone = selected.filter { it.name !in failed }.map { it.uri }.toSet()
            // The selection is cleared even when some deletes failed.
            _state.update { state ->
                state.copy(files = state.files.filter { it.uri !in gone }, selectedIds = emptySet(),
                    events = state.events + if (failed.isEmpty()) R.string.cleaner_deleted else R.string.cleaner_delete_failed)
            }
        }
    }

    fun consumeEvents() = _state.update { it.copy(events = emptyList()) }
}

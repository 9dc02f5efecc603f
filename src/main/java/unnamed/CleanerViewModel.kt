package unnamed

import android.net.Uri
import android.os.Environment
import com.aldemex.filemanager.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

/**
 * The cleaner: scans the shared storage through [repository], opens a category's file list,
 * selects in it and deletes the selection through the app's repository (into the trash when the
 * trash setting is on, as DelegatingFileAccess decides).
 */
class CleanerViewModel(
    val fileSource: FileRepository2,
    val settings: StateHolder,
    val repository: CleanerRepository,
) : AppViewModel() {
    private val _state = MutableStateFlow(CleanerUiState())
    val state: StateFlow<CleanerUiState> = _state.asStateFlow()
    private var scanJob: Job? = null

    /** The folder the scan starts at; the shared storage unless set. */
    var root: File = Environment.getExternalStorageDirectory()

    fun scan() {
        scanJob?.cancel()
        _state.update { CleanerUiState(scanning = true, hasScanned = true, openCategory = it.openCategory) }
        scanJob = viewModelScope.launch {
            val entry = FileEntry(Uri.fromFile(root), root.name, root.path, 0L, root.lastModified(), null, true, false)
            try {
                repository.scan(listOf(entry)).collect { result ->
                    _state.update { it.copy(results = it.results + (result.category to result)) }
                }
            } finally {
                _state.update { it.copy(scanning = false) }
            }
        }
    }

    fun stopScan() {
        scanJob?.cancel()
        _state.update { state ->
            state.copy(scanning = false, results = state.results.mapValues { it.value.copy(scanning = false) })
        }
    }

    fun openCategory(category: CleanerCategory) = _state.update { it.copy(openCategory = category, selectedIds = emptySet()) }

    fun closeCategory() = _state.update { it.copy(openCategory = null, selectedIds = emptySet()) }

    fun toggleSelection(entry: FileEntry) = _state.update {
        val id = entry.uri.toString()
        it.copy(selectedIds = if (id in it.selectedIds) it.selectedIds - id else it.selectedIds + id)
    }

    fun clearSelection() = _state.update { it.copy(selectedIds = emptySet()) }

    /** Deletes the selected files and takes those done out of every category's list. */
    fun deleteSelected() {
        val selected = _state.value.selectedFiles()
        if (selected.isEmpty()) return
        viewModelScope.launch {
            val failed = HashSet<String>()
            fileSource.deleteOrTrash(selected).collect { event ->
                if (event is FileCompletedEvent) event.failures.forEach { failed.add(it.name) }
            }
            val gone = selected.filter { it.name !in failed }.map { it.uri }.toSet()
            _state.update { state ->
                state.copy(
                    results = state.results.mapValues { (_, result) -> result.copy(files = result.files.filter { it.uri !in gone }) },
                    selectedIds = emptySet(),
                    events = state.events + if (failed.isEmpty()) R.string.cleaner_deleted else R.string.cleaner_delete_failed,
                )
            }
        }
    }

    /** Takes the shown messages off the queue. */
    fun consumeEvents() = _state.update { it.copy(events = emptyList()) }
}

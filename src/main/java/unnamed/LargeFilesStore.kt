/*
 * Lists the files at or above a size threshold under a root folder and deletes the ones picked.
 * ListStore keeps one LargeFilesUiState in a state flow and replaces it through the copy
 * extension, which always carries the threshold over unchanged. scan fills the list from the
 * repository's processEntries flow, and deleteSelected sends the selection to deleteOrTrash.
 * Starting a scan cancels the previous one first, so only one scan job runs at a time.
 */
package unnamed

import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

/** The sizes from which a file is listed as large. */
enum class SizeThreshold(val bytes: Long) {
    /**
     * Each size is a shift of bytes: 100L shl 20 is 104,857,600 bytes, and 1L shl 30 is
     * 1,073,741,824 bytes.
     */
    MB_10(10L shl 20), MB_50(50L shl 20), MB_100(100L shl 20), MB_500(500L shl 20), GB_1(1L shl 30)
}

typealias ThresholdOption = SizeThreshold

/** Kotlin's copy for the Java state: a field not given keeps its value. */
fun LargeFilesUiState.copy(
    files: List<Any?> = this.files,
    selectedUris: Set<Any?> = this.selectedUris,
    isScanning: Boolean = this.isScanning,
    hasScanned: Boolean = this.hasScanned,
    truncated: Boolean = this.truncated,
    isDeleting: Boolean = this.isDeleting,
    message: ErrorMessage? = this.message,
): LargeFilesUiState = LargeFilesUiState(threshold, files, selectedUris, isScanning, hasScanned, truncated, isDeleting, message)

/** The large files: a scan for files over the threshold (at most 500, largest first), selection and delete. */
class ListStore(val files: FileRepository2) : AppViewModel() {
    // The first state uses MB_100, with nothing listed or selected and no scan run yet.
    val _uiState = MutableStateFlow(LargeFilesUiState(SizeThreshold.MB_100, emptyList<FileEntry>(), emptySet<Uri>(), false, false, false, false, null))
    val uiState: StateFlow<LargeFilesUiState> = _uiState.asStateFlow()
    private var scanJob: Job? = null

    /** The folder the scan starts at; the shared storage unless set. */
    var root: File = Environment.getExternalStorageDirectory()

    fun scan() {
        scanJob?.cancel()
        val threshold = _uiState.value.threshold.bytes
        // The list and selection are cleared before the new job starts, so entries found under an
        // older threshold never sit beside new ones.
        _uiState.update { it.copy(files = emptyList<FileEntry>(), selectedUris = emptySet<Uri>(), isScanning = true, hasScanned = true, truncated = false) }
        val entry = FileEntry(Uri.fromFile(root), root.name, root.path, 0L, root.lastModified(), null, true, false)
        scanJob = viewModelScope.launch {
            try {
                // Only files whose size is at least the threshold pass, so under MB_100 a file of
                // exactly 104,857,600 bytes is listed.
                files.processEntries(listOf(entry), 200) { !it.isDirectory && !it.excluded && it.size >= threshold }
                    .collect(FlowActionCollector(10, ArrayList<FileEntry>(), this@ListStore))
            } finally {
                _uiState.update { it.copy(isScanning = false) }
            }
        }
    }

    fun cancelScan() {
        scanJob?.cancel()
    }

    fun select(entry: FileEntry) = _uiState.update {
        // Toggles the entry: a URI already in the set is removed, any other is added.
        it.copy(selectedUris = if (entry.uri in it.selectedUris) it.selectedUris - entry.uri else it.selectedUris + entry.uri)
    }

    fun clearSelection() = _uiState.update { it.copy(selectedUris = emptySet<Uri>()) }

    /** Deletes the selected files; those done leave the list. */
    @Suppress("UNCHECKED_CAST")
    fun deleteSelected() {
        val selected = _uiState.value.selectedFiles() as List<FileEntry>
        // With nothing selected, no job starts and isDeleting is never set.
        if (selected.isEmpty()) return
        _uiState.update { it.copy(isDeleting = true) }
        viewModelScope.launch {
            try {
                val operation = files.deleteOrTrash(selected)
                (operation as d43<Any?>).collect(FlowActionCollector(9, LinkedHashSet<String?>(), this@ListStore))
            } finally {
                // isDeleting resets even when deleteOrTrash or the collect throws.
                _uiState.update { it.copy(isDeleting = false) }
            }
        }
    }
}

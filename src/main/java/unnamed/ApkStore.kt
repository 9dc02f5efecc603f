package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The APK list: the APK files found, sorted by name, and the last batch's message. */
data class FileState(val entries: List<FileEntry> = emptyList(), val message: ErrorMessage? = null)

/** The APK manager's store: lists the APK files below a folder. */
class FileStore(val files: FileRepository2, val ioContext: CoroutineContext = Dispatchers.IO) : AppViewModel() {
    val _uiState = MutableStateFlow(FileState())

    fun load(root: FileEntry) {
        viewModelScope.launch {
            files.processEntries(listOf(root), 50) { !it.isDirectory && it.extension().equals("apk", true) }
                .collect(FlowActionCollector(this@FileStore, ArrayList()))
        }
    }
}

/** Kind 1: reads [entries] afresh through the store's repository; those that no longer resolve are left out. */
class LoadTask(private val entries: List<FileEntry>, private val store: FileStore, completion: Any?, kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? = entries.mapNotNull { (store.files.resolveUri(it.uri) as? Success)?.value }
}

/** The duplicates list's state: the last batch's message. */
data class SelectionState(val message: ErrorMessage? = null)

/** The duplicates list's store. */
class SelectionStore : AppViewModel() {
    val _uiState = MutableStateFlow(SelectionState())
}

/** The archive list's store. */
class ArchiveStore : AppViewModel() {
    val _uiState = MutableStateFlow(SelectionState())
}

typealias StatusEvent = IgnoredFileEvent

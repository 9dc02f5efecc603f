package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The search's size filter: files from [min] up to, not including, [max] bytes; folders pass only ANY. */
enum class SizeRange(val min: Long, val max: Long) {
    ANY(0L, Long.MAX_VALUE),
    SMALL(0L, 1L shl 20),
    MEDIUM(1L shl 20, 100L shl 20),
    LARGE(100L shl 20, Long.MAX_VALUE);

    fun matches(entry: FileEntry): Boolean = this == ANY || !entry.isDirectory && entry.size >= min && entry.size < max
}

/** The search's type filter, which is also the group a result shows under. */
enum class FileTypeFilter {
    ANY, FOLDERS, IMAGES, VIDEOS, AUDIO, DOCUMENTS, ARCHIVES, APKS, OTHER;

    fun matches(entry: FileEntry): Boolean = this == ANY || of(entry) == this

    companion object {
        fun of(entry: FileEntry): FileTypeFilter = if (entry.isDirectory) FOLDERS else valueOf(entry.category().name)
    }
}

/** The search's time filter: entries changed within the last [days] days. */
enum class TimeRange(val days: Int) {
    ANY(0), DAY(1), WEEK(7), MONTH(30), YEAR(365);

    fun matches(entry: FileEntry, now: Long): Boolean = this == ANY || now - entry.lastModified <= days * 86_400_000L
}

/** The search screen's state: the query and filters, at most 2000 results, and whether more were found. */
data class GridState(
    val query: String = "",
    val items: List<FileEntry> = emptyList(),
    val hasMore: Boolean = false,
    val searching: Boolean = false,
    val size: SizeRange = SizeRange.ANY,
    val type: FileTypeFilter = FileTypeFilter.ANY,
    val time: TimeRange = TimeRange.ANY,
) {
    /** The results by group (Folders, Images, ...), in the filter's order. */
    fun groups(): Map<FileTypeFilter, List<FileEntry>> = items.groupBy { FileTypeFilter.of(it) }.toSortedMap()
}

/** Searches the tree below a folder by name, with the size, type and time filters, walking it through the app graph's lister. */
class GridStore(val graph: AppGraph) : AppViewModel() {
    val _state = MutableStateFlow(GridState())
    val state: StateFlow<GridState> = _state.asStateFlow()
    var job: Job? = null

    fun search(root: FileEntry, query: String, size: SizeRange, type: FileTypeFilter, time: TimeRange) {
        job?.cancel()
        val text = query.trim()
        _state.value = GridState(text, searching = text.isNotEmpty(), size = size, type = type, time = time)
        if (text.isEmpty()) return
        val now = System.currentTimeMillis()
        job = viewModelScope.launch {
            try {
                flow<List<FileEntry>> {
                    filterChunkedUrisContinuation(emptyList(), graph, 100, {
                        TextMatcher.matches(it.name, text, true) && size.matches(it) && type.matches(it) && time.matches(it, now)
                    }, listOf(root.uri))
                }.collect(FlowActionCollector(16, ArrayList<FileEntry>(), this@GridStore))
            } finally {
                _state.update { it.copy(searching = false) }
            }
        }
    }
}

package unnamed

import android.net.Uri
import com.aldemex.filemanager.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What an archive job reports, compressing or extracting: its totals, each entry, the summary, or the error that ended it. */
sealed class ArchiveResult

/** The totals known before the first entry: entries and bytes. */
class ProgressEvent(@JvmField val totalCount: Int, @JvmField val totalItems: Long) : ArchiveResult()

/** The entry [path] starts: its 0-based [index] of [total], and the bytes done so far of [totalBytes]. */
class FileProgress(path: String, index: Int, total: Int, processedBytes: Long, totalBytes: Long) : ArchiveResult() {
    @JvmField val currentFileName = path
    @JvmField val currentIndex = index
    @JvmField val totalCount = total
    @JvmField val itemsDone = processedBytes
    @JvmField val totalItems = totalBytes
}

/** The job finished: entries and bytes written, the archive or folder written, and the entries skipped. */
class CompletionEvent(files: Int, bytes: Long, archiveUri: Any?, failedFiles: List<String>) : ArchiveResult() {
    @JvmField val fileCount = files
    @JvmField val bytes = bytes
    @JvmField val archiveUri = archiveUri
    @JvmField val skipped = failedFiles
    /** The archive's type, from the extension of what was written; null when it has none. */
    val format: String? get() = archiveUri?.toString()?.substringAfterLast('.', "")?.uppercase()?.ifEmpty { null }
}

/** The job stopped on [error]. */
class StateEvent(@JvmField val error: ErrorMessage) : ArchiveResult()

typealias ArchiveSuccess = ProgressEvent
typealias ArchiveFile = FileProgress
typealias ArchiveSummary = CompletionEvent
typealias ArchiveError = StateEvent
typealias TextResource = ErrorMessage2

fun MessageError(text: ErrorMessage): ErrorMessage = text

fun UnsupportedFormatError(type: String): ErrorMessage = ErrorMessage2(R.string.error_archive_unsupported, listOf(type))

/** Deletes [entries] for good, one result per entry; the deletes run even when the caller was cancelled. */
fun deleteEntries(files: FileRepository2, entries: List<FileEntry>): Flow<OperationResult<Unit>> = flow {
    withContext(NonCancellable) { entries.map { files.deleteEntry(it) } }.forEach { emit(it) }
}

/** Collects the results of removing a partial archive, after a cancel or a failure; nothing waits on them. */
enum class CleanupCollector : FlowCollector<Any?> {
    CANCELLED,
    FAILED;

    override suspend fun emit(value: Any?) {}
}

/** Opens [entry] for reading. */
suspend fun FileRepository2.openInputStream(entry: FileEntry): OperationResult<java.io.InputStream> = loadEntry(entry)

/** Creates the file [name] under [parent] and opens it for writing. */
suspend fun FileRepository2.createOutputFile(parent: Uri, name: String, mimeType: String?): OperationResult<Pair2<FileEntry, java.io.OutputStream>> {
    val created = createEntry(parent, name, mimeType)
    if (created !is Success) return created as FailureResult
    val entry = created.value
    return resultOf(name) { Pair2(entry, AppGraph.storageHub.dataSourceFor(entry.uri)!!.openOutputStream(entry.uri)) }
}

/** The folder an archive is extracted into: each folder path below [root] is looked up, or created, once. */
class ArchiveSession(private val files: FileRepository2, private val root: Uri) : ExtractDestination {
    private val folders = HashMap<String, Uri>().apply { put("", root) }

    override suspend fun resolveDirectory(path: String): Any? {
        folders[path]?.let { return it }
        val parent = resolveDirectory(path.substringBeforeLast('/', "")) as Uri? ?: return null
        val name = path.substringAfterLast('/')
        val listed = files.listEntries(parent, FetchOptions(showHidden = true))
        val folder = (listed as? Success)?.value?.firstOrNull { it.isDirectory && it.name == name }
            ?: (files.createFolder(parent, name) as? Success)?.value ?: return null
        return folder.uri.also { folders[path] = it }
    }
}

/** What the extraction bar shows: the running [task], the last progress and how it ended. */
data class ExtractState(@JvmField val task: Job? = null, @JvmField val progress: FileProgress? = null, @JvmField val result: ArchiveResult? = null)

/** Runs one extraction at a time on [scope]; [abort] stops it. */
class ExtractController(private val scope: CoroutineScope) {
    val state = MutableStateFlow(ExtractState())

    fun start(extraction: suspend FlowCollector<Any?>.() -> Unit) {
        val task = scope.launch(start = CoroutineStart.LAZY) {
            flow(extraction).collect { event ->
                state.update { if (event is FileProgress) it.copy(progress = event) else if (event is CompletionEvent || event is StateEvent) it.copy(result = event as ArchiveResult) else it }
            }
        }
        state.value = ExtractState(task)
        task.invokeOnCompletion { state.update { it.copy(task = null) } }
        task.start()
    }

    fun abort() {
        state.value.task?.cancel()
    }
}

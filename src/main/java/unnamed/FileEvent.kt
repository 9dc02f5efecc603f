package unnamed

/** The progress events of a copy, move, delete or import batch, in the order they come. */
sealed class FileEvent

/** Before the first entry: how many entries and bytes the batch holds. */
class BatchStarted(@JvmField val totalCount: Int, @JvmField val totalBytes: Long) : FileEvent()

/** An entry begins, or its bytes advance. */
class FileStartEvent(
    @JvmField val currentItem: String?,
    @JvmField val processedCount: Int,
    @JvmField val totalCount: Int,
    @JvmField val processedBytes: Long,
    @JvmField val totalBytes: Long,
) : FileEvent()

/** One entry is done; the screen keeps no state for it. */
class IgnoredFileEvent(@JvmField val entry: FileEntry, @JvmField val status: CopyStatus) : FileEvent()

/** After the last entry: how many succeeded, were skipped, and which failed. */
class FileCompletedEvent(
    @JvmField val completedCount: Int,
    @JvmField val skippedCount: Int,
    @JvmField val failures: List<FailedEntry>,
) : FileEvent() {
    val failedCount: Int get() = failures.size

    /** The first failure, naming its entry, or null when all went well. */
    val error: ErrorMessage? get() = failures.firstOrNull()?.let { ErrorMessage2(com.aldemex.filemanager.R.string.error_entry, listOf(it.name, it.error)) }
}

enum class CopyStatus { SUCCEEDED, SKIPPED, FAILED }

typealias ItemStarted = FileStartEvent
typealias TransferSummary = FileCompletedEvent
typealias BatchFinished = FileCompletedEvent
typealias TransferProgress = FileEvent

/** What a paste does when the target already holds an entry of the same name. */
enum class ConflictPolicy { RENAME, SKIP, OVERWRITE, FAIL }

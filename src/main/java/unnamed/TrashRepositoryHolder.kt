package unnamed

import android.net.Uri
import com.aldemex.filemanager.core.database.TrashDao
import com.aldemex.filemanager.core.database.TrashEntryEntity
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * What moving to the trash works with: the folder the trashed files are kept in, their rows, the
 * base repository for entries that cannot be moved there directly, and the dispatcher it runs on.
 */
class TrashRepositoryHolder(
    @JvmField val trashDir: File,
    @JvmField val trashDao: TrashDao,
    @JvmField val operations: FileOperations,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    @JvmField val processor = TrashProcessor(this)

    /** Writes restored entries back into their folders. */
    val documentWriter by lazy { DocumentWriter(operations as AppServiceHub) }

    /** A stored name no kept file has yet, for an entry called [name]. */
    fun storedNameFor(name: String): String =
        NameGenerator.uniqueName("${System.currentTimeMillis()}_$name", trashDir.list()?.toSet().orEmpty())

    suspend fun record(entry: FileEntry, storedName: String, size: Long) {
        val parent = entry.path?.let { Uri.fromFile(File(it).parentFile) }?.toString() ?: entry.uri.toString().substringBeforeLast('/')
        trashDao.insert(TrashEntryEntity(0, entry.name, parent, storedName, entry.mimeType, size, entry.isDirectory))
    }
}

/** Moves entries to the trash by copying them there through the base repository, then deleting them. */
class TrashProcessor(private val holder: TrashRepositoryHolder) {
    fun process(entries: List<FileEntry>): Flow<Any?> = flow {
        for (entry in entries) {
            try {
                if (entry.isDirectory) throw UnsupportedOperationException("Folders are moved to the trash only from local storage")
                val storedName = holder.storedNameFor(entry.name)
                val stored = File(holder.trashDir.apply { mkdirs() }, storedName)
                val copied = FileOutputStream(stored).use { output -> holder.operations.writeEntry(entry, output) }
                if (copied is FailureResult) { stored.delete(); emit(FailedEntry(entry.name, copied.error)); continue }
                val deleted = holder.operations.deleteEntry(entry)
                if (deleted is FailureResult) { stored.delete(); emit(FailedEntry(entry.name, deleted.error)); continue }
                holder.record(entry, storedName, stored.length())
                emit(ItemResult(entry, ItemStatus.SUCCEEDED))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emit(FailedEntry(entry.name, errorMessageFor(entry.name, e)))
            }
        }
    }
}

/** Moves one local entry into the trash folder; [EntryNeedsFallback] when it cannot be renamed there. */
class ProcessEntry(private val entry: FileEntry, private val holder: TrashRepositoryHolder, continuation: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val source = File(entry.path ?: entry.uri.path ?: return EntryNeedsFallback)
        val storedName = holder.storedNameFor(entry.name)
        val size = if (source.isDirectory) source.walkBottomUp().filter { it.isFile }.sumOf { it.length() } else source.length()
        if (!source.renameTo(File(holder.trashDir.apply { mkdirs() }, storedName))) return EntryNeedsFallback
        holder.record(entry, storedName, size)
        return EntrySucceeded
    }
}

object EntrySucceeded

object EntryNeedsFallback

/** After a batch: purges what has been in the trash longer than [RETENTION_MILLIS] before [now]. */
class RecordCompletion(private val now: Long, private val holder: TrashRepositoryHolder, continuation: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for (old in holder.trashDao.olderThan(now - RETENTION_MILLIS)) {
            File(holder.trashDir, old.storedName).deleteRecursively()
            holder.trashDao.delete(old)
        }
        return Unit
    }

    companion object {
        const val RETENTION_MILLIS = 30L * 24 * 60 * 60 * 1000
    }
}

/** Forwards the fallback batch's events, counting its successes and keeping its failures. */
class FallbackCollector(
    private val succeeded: Ref.IntRef,
    private val collector: FlowCollector<Any?>,
    private val results: ArrayList<FailedEntry>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is FailedEntry -> {
                results.add(value)
                collector.emit(IgnoredFileEvent(FileEntry(Uri.EMPTY, value.name, null, 0, 0, null, false, false), CopyStatus.FAILED))
            }
            is IgnoredFileEvent -> {
                if (value.status == CopyStatus.SUCCEEDED) succeeded.element++
                collector.emit(value)
            }
            else -> collector.emit(value)
        }
    }
}

typealias ItemProgress = FileStartEvent
typealias ItemResult = IgnoredFileEvent
typealias ItemStatus = CopyStatus

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.security.MessageDigest

/**
 * The cleaner's scans over the app's file repository: one walk below the roots sorts out large
 * videos and APK files, then the folders found are listed for empty ones and same-sized files are
 * hashed for duplicates, [parallelism] files at a time.
 */
class CleanerRepository(val fileSource: FileRepository2, val parallelism: Int) {
    private val hashing = Dispatchers.IO.limitedParallelism(parallelism)

    /** Emits each category's result as it grows, and once more with scanned set when it is done. */
    fun scan(roots: List<FileEntry>): Flow<CategoryResult> = flow {
        val videos = ArrayList<FileEntry>()
        val apks = ArrayList<FileEntry>()
        val folders = ArrayList<FileEntry>()
        val bySize = HashMap<Long, MutableList<FileEntry>>()
        fileSource.processEntries(roots, 200) { !it.excluded }.collect { batch ->
            for (entry in batch) {
                when {
                    entry.isDirectory -> folders.add(entry)
                    entry.category() == UsageType.APKS -> apks.add(entry)
                    entry.category() == UsageType.VIDEOS && entry.size >= LARGE_VIDEO_BYTES -> videos.add(entry)
                }
                if (!entry.isDirectory && entry.size > 0L) bySize.getOrPut(entry.size) { ArrayList() }.add(entry)
            }
            emit(CategoryResult(CleanerCategory.LARGE_VIDEOS, videos.toList(), scanning = true))
            emit(CategoryResult(CleanerCategory.APK_FILES, apks.toList(), scanning = true))
        }
        emit(CategoryResult(CleanerCategory.LARGE_VIDEOS, videos.sortedByDescending { it.size }, scanned = true))
        emit(CategoryResult(CleanerCategory.APK_FILES, apks.toList(), scanned = true))
        emit(CategoryResult(CleanerCategory.EMPTY_FOLDERS, emptyFolders(folders), scanned = true))
        emit(CategoryResult(CleanerCategory.DUPLICATES, duplicates(bySize.values.filter { it.size > 1 }), scanned = true))
    }

    /** Up to 500 folders whose listing succeeds and is empty; a failed listing leaves the folder out. */
    private suspend fun emptyFolders(folders: List<FileEntry>): List<FileEntry> {
        var found: List<FileEntry> = emptyList()
        CollectorTask(3, FlowCollector<Any?> { found = (it as CategoryResult).files }, ArrayList<FileEntry>(), this).emit(folders)
        return found
    }

    /** Counts the files below [roots] by category with the 200 largest: a snapshot at most every 250 ms, and the last complete. */
    fun usage(roots: List<FileEntry>): Flow<ByteCounter> = flow {
        val breakdown = StorageBreakdown()
        @Suppress("UNCHECKED_CAST")
        fileSource.processEntries(roots, 200) { !it.isDirectory }.collect(CollectorTask(10, breakdown, Ref.LongRef(), this as FlowCollector<Any?>))
        emit(ByteCounter(breakdown.snapshot(true)))
    }

    /**
     * Hashes each group of same-sized files and returns, for every set of identical contents, all
     * copies but the oldest, which is kept. A file that cannot be read joins no set.
     */
    private suspend fun duplicates(sizeGroups: List<List<FileEntry>>): List<FileEntry> = coroutineScope {
        val extra = ArrayList<FileEntry>()
        for (group in sizeGroups) {
            val hashes = group.map { entry -> async(hashing) { hash(entry) } }.awaitAll()
            group.indices.filter { hashes[it] != null }.groupBy { hashes[it] }.values.forEach { same ->
                if (same.size > 1) extra.addAll(same.map { group[it] }.sortedBy { it.lastModified }.drop(1))
            }
        }
        extra
    }

    private suspend fun hash(entry: FileEntry): String? {
        val input = (fileSource.loadEntry(entry) as? Success)?.value ?: return null
        return withContext(hashing) {
            input.use { stream ->
                val digest = MessageDigest.getInstance("SHA-256")
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
                digest.digest().joinToString("") { "%02x".format(it) }
            }
        }
    }

    companion object {
        const val LARGE_VIDEO_BYTES = 100L * 1024 * 1024
        const val MAX_EMPTY_FOLDERS = 500
    }
}

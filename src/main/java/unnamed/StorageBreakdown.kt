package unnamed

/** What a storage scan has counted: files and bytes by category, and the 200 largest files, largest first. */
class StorageBreakdown(
    val countByCategory: Map<UsageType, Int> = LinkedHashMap(),
    val sizeByCategory: Map<UsageType, Long> = LinkedHashMap(),
    var fileCount: Int = 0,
    var totalSize: Long = 0L,
    val largestFiles: List<FileEntry> = ArrayList(),
    val complete: Boolean = false,
) {
    val total: Long get() = totalSize

    /** Inserts [entry] where its size keeps the list largest first. */
    fun addLargest(entry: FileEntry) {
        val list = largestFiles as ArrayList<FileEntry>
        val index = list.indexOfFirst { it.size < entry.size }
        if (index < 0) list.add(entry) else list.add(index, entry)
    }

    /** A copy that later counting leaves alone; [complete] once the scan is done. */
    fun snapshot(complete: Boolean) =
        StorageBreakdown(LinkedHashMap(countByCategory), LinkedHashMap(sizeByCategory), fileCount, totalSize, ArrayList(largestFiles), complete)
}

/** A storage scan's progress: the totals so far. */
class ByteCounter(@JvmField val breakdown: StorageBreakdown)

typealias ScanCategory = CleanerCategory

/** A scan's finished result for [category]; the reclaimable bytes are the files' total. */
fun ScanResult(category: CleanerCategory, files: List<FileEntry>, reclaimableBytes: Long) = CategoryResult(category, files, scanned = true)

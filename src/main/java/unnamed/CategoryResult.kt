package unnamed

/** One cleaner category's findings: the files, their total size, and whether its scan runs or ran. */
data class CategoryResult(
    val category: CleanerCategory,
    val files: List<FileEntry> = emptyList(),
    val scanning: Boolean = false,
    val scanned: Boolean = false,
) {
    val totalBytes: Long get() = files.sumOf { it.size }
}

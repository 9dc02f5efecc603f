package unnamed

/**
 * The cleaner screen's state: each category's result, the scan's progress, the category opened
 * for its file list, the files selected there, and the messages (string
 * resources) waiting for the snackbar.
 */
data class CleanerUiState(
    val results: Map<CleanerCategory, CategoryResult> = CleanerCategory.entries.associateWith { CategoryResult(it) },
    val scanning: Boolean = false,
    val hasScanned: Boolean = false,
    val openCategory: CleanerCategory? = null,
    val selectedIds: Set<String> = emptySet(),
    val events: List<Int> = emptyList(),
) {
    fun resultFor(category: CleanerCategory): CategoryResult = results[category] ?: CategoryResult(category)

    /** The selected files of the open category, in list order. */
    fun selectedFiles(): List<FileEntry> =
        openCategory?.let { category -> resultFor(category).files.filter { it.uri.toString() in selectedIds } } ?: emptyList()
}

package unnamed

/** The second list screen's state: the folder's files, the selection and the messages to show. */
data class FileListState(
    val title: String = "",
    val files: List<FileEntry> = emptyList(),
    val loaded: Boolean = false,
    val selectedIds: Set<String> = emptySet(),
    val events: List<Int> = emptyList(),
) {
    fun selectedFiles(): List<FileEntry> = files.filter { it.uri.toString() in selectedIds }
}

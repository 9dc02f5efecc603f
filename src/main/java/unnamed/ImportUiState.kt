package unnamed

import android.net.Uri

/** One folder on the browser's back stack. */
data class BackStackEntry(@JvmField val uri: Uri, @JvmField val displayName: String)

/** How a folder is listed: its layout, whether hidden entries show, and the sort order and its direction. */
data class FetchOptions @JvmOverloads constructor(
    @JvmField val viewMode: ViewMode = ViewMode.LIST,
    @JvmField val showHidden: Boolean = false,
    @JvmField val sortOrder: SortOrder = SortOrder.NAME,
    @JvmField val descending: Boolean = false,
) {
    /** The mask form: a set bit takes the default of that field (bit 2 sortOrder). */
    constructor(viewMode: ViewMode?, showHidden: Boolean, mask: Int) :
        this(viewMode ?: ViewMode.LIST, showHidden, SortOrder.NAME)

    /** Sorts [entries] with folders first, by [sortOrder], after leaving out hidden ones unless shown. */
    fun apply(entries: List<FileEntry>): List<FileEntry> {
        val byOrder: Comparator<FileEntry> = when (sortOrder) {
            SortOrder.NAME -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
            SortOrder.SIZE -> compareByDescending { it.size }
            SortOrder.DATE -> compareByDescending { it.lastModified }
            SortOrder.TYPE -> compareBy<FileEntry, String>(String.CASE_INSENSITIVE_ORDER) { it.extension() }
                .thenBy(String.CASE_INSENSITIVE_ORDER) { it.name }
        }
        return entries.filter { showHidden || !it.isHidden }
            .sortedWith(compareByDescending<FileEntry> { it.isDirectory }.then(if (descending) byOrder.reversed() else byOrder))
    }
}

/** Progress of the running operation: its title, the current entry, bytes and entries done. */
data class SavingProgress(
    @JvmField val title: ErrorMessage? = null,
    @JvmField val fileName: String? = null,
    @JvmField val bytesDone: Long = 0L,
    @JvmField val bytesTotal: Long = 0L,
    @JvmField val index: Int = 0,
    @JvmField val total: Int = 0,
) {
    /** The mask form: a set bit takes the default of that field. */
    constructor(title: ErrorMessage?, fileName: String?, bytesDone: Long, bytesTotal: Long, index: Int, total: Int, mask: Int) : this(
        if (mask and 1 != 0) null else title, if (mask and 2 != 0) null else fileName, if (mask and 4 != 0) 0L else bytesDone,
        if (mask and 8 != 0) 0L else bytesTotal, if (mask and 16 != 0) 0 else index, if (mask and 32 != 0) 0 else total,
    )
}

typealias ArchiveEntryInfo = SavingProgress

/** A storage grant the target folder needs before [kind] can go on. */
data class PermissionRequest(@JvmField val uri: Uri, @JvmField val targetVolume: String?, @JvmField val kind: ClipboardMode)

/** Entries cut or copied, waiting for a paste. */
data class ClipboardState(@JvmField val entries: ArrayList<FileEntry>, @JvmField val isCut: Boolean)

/**
 * The browser's state: the back stack (last is the folder shown), its entries, loading and error,
 * listing options, how files open, the selection, the running operation's progress, a pending
 * storage grant and a message. Java copies it with the mask form of copy (a set bit keeps the
 * field, bit 0 backStack ... bit 10 message).
 */
data class ImportUiState(
    @JvmField val backStack: List<BackStackEntry> = emptyList(),
    @JvmField val entries: List<FileEntry> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: ErrorMessage? = null,
    @JvmField val fetchOptions: FetchOptions = FetchOptions(),
    @JvmField val openExternally: Boolean = false,
    @JvmField val compactView: Boolean = false,
    @JvmField val selectedIds: Set<Uri> = emptySet(),
    @JvmField val progress: SavingProgress? = null,
    @JvmField val pendingOperation: PermissionRequest? = null,
    @JvmField val message: ErrorMessage? = null,
) {
    /** The mask form of the constructor for fields 4 to 6; the rest take their defaults. */
    constructor(fetchOptions: FetchOptions?, openExternally: Boolean?, compactView: Boolean, mask: Int) : this(
        fetchOptions = if (mask and 16 != 0 || fetchOptions == null) FetchOptions() else fetchOptions,
        openExternally = if (mask and 32 != 0) false else openExternally ?: false,
        compactView = if (mask and 64 != 0) false else compactView,
    )

    fun currentUri(): Uri? = backStack.lastOrNull()?.uri

    fun getSelectedEntries(): ArrayList<FileEntry> = entries.filterTo(ArrayList()) { it.uri in selectedIds }

    fun isSelectionMode(): Boolean = selectedIds.isNotEmpty()

    fun isBusy(): Boolean = progress != null

    companion object {
        @JvmStatic
        fun copy(
            state: ImportUiState, backStack: List<BackStackEntry>?, entries: List<FileEntry>?, isLoading: Boolean,
            error: ErrorMessage?, fetchOptions: FetchOptions?, openExternally: Boolean?, compactView: Boolean,
            selectedIds: Set<Uri>?, progress: SavingProgress?, pendingOperation: PermissionRequest?, message: ErrorMessage?, mask: Int,
        ): ImportUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ImportUiState(
                if (keep(0)) state.backStack else backStack!!,
                if (keep(1)) state.entries else entries!!,
                if (keep(2)) state.isLoading else isLoading,
                if (keep(3)) state.error else error,
                if (keep(4)) state.fetchOptions else fetchOptions!!,
                if (keep(5)) state.openExternally else openExternally!!,
                if (keep(6)) state.compactView else compactView,
                if (keep(7)) state.selectedIds else selectedIds!!,
                if (keep(8)) state.progress else progress,
                if (keep(9)) state.pendingOperation else pendingOperation,
                if (keep(10)) state.message else message,
            )
        }
    }
}

package unnamed

import android.net.Uri
import java.io.InputStream
import java.io.OutputStream

/**
 * The storage the browser, the screens and the web routes work through. Each call answers with an
 * [OperationResult]; batch operations answer with a flow of [FileEvent]s.
 */
interface FileRepository2 {
    fun copyEntries(entries: List<FileEntry>, target: Uri, policy: ConflictPolicy): d43<FileEvent>
    fun moveEntries(entries: List<FileEntry>, target: Uri, policy: ConflictPolicy): d43<FileEvent>

    /** Deletes [entries] for good. */
    fun moveToTrash(entries: List<FileEntry>): d43<FileEvent>

    /** Walks [entries] and their subfolders, emitting the entries [filter] accepts in lists of [batchSize]. */
    fun processEntries(entries: List<FileEntry>, batchSize: Int, filter: Function1<FileEntry, Boolean>): d43<List<FileEntry>>

    /** Opens [entry] for reading. */
    suspend fun loadEntry(entry: FileEntry): OperationResult<InputStream>
    suspend fun renameEntry(entry: FileEntry, newName: String): OperationResult<FileEntry>

    /** Writes the contents of [entry] into [output]. */
    suspend fun writeEntry(entry: FileEntry, output: OutputStream): OperationResult<Long>
    suspend fun createEntry(parent: Uri, name: String, mimeType: String?): OperationResult<FileEntry>
    suspend fun resolveUri(uri: Uri): OperationResult<FileEntry>
    suspend fun listEntries(uri: Uri, options: FetchOptions): OperationResult<List<FileEntry>>
    suspend fun createFolder(parent: Uri, name: String): OperationResult<FileEntry>
    suspend fun deleteEntry(entry: FileEntry): OperationResult<Unit>

    /** Writes [input] into a new file [name] under [parent], renaming it if the name is taken. */
    suspend fun uploadStream(parent: Uri, name: String, input: InputStream, mimeType: String?): OperationResult<FileEntry>
}

/** Deletes as the browser does: into the trash when the trash-aware repository's setting is on, else for good through its delegate. */
fun FileRepository2.deleteOrTrash(entries: List<FileEntry>) = (this as? DelegatingFileAccess)
    ?.takeUnless { it.settingsSource.state.value.useTrash }?.delegate?.moveToTrash(entries) ?: moveToTrash(entries)

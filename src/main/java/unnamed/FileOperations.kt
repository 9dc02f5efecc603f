package unnamed

import android.net.Uri
import java.io.InputStream
import java.io.OutputStream

/**
 * The base repository as AppServiceHub implements it, under the hub's own names; the browser's
 * names of [FileRepository2] hand on to these. Each suspend call answers with an [OperationResult].
 */
@Suppress("UNCHECKED_CAST")
interface FileOperations : FileRepository2 {
    /** Creates the file [mimeType] (its name) under [fileUri] with the MIME type [displayName]. */
    suspend fun createFile(fileUri: Uri, mimeType: String, displayName: String): Any?

    /** The entries directly under [childDocumentUri] that [filter] accepts. */
    suspend fun query(childDocumentUri: Uri, filter: QueryFilter): Any?

    /** Creates the folder [mimeType] (its name) under [key]. */
    suspend fun createDirectory(key: Uri, mimeType: String): Any?
    fun move(children: List<FileEntry>, parent: Uri, confirmation: ConflictPolicy): d43<Boolean>
    fun copy(localFiles: List<FileEntry>, parent: Uri, confirmation: ConflictPolicy): d43<Boolean>
    fun delete(children: List<FileEntry>): d43<Boolean>
    fun processAll(remoteFiles: List<FileEntry>, batchSize: Int, confirmation: ob3): d43<Boolean>
    suspend fun resolve(remoteFile: FileEntry): Any?
    suspend fun openInput(remoteFile: FileEntry): Any?
    suspend fun rename(remoteFile: FileEntry, localFileName: String): Any?

    /** Writes [source] into a new file [parentId] (its name) under the folder [localFile]. */
    suspend fun writeFile(localFile: Uri, parentId: String, source: InputStream, mimeType: String?): Any?
    suspend fun readTo(remoteFile: FileEntry, parent: OutputStream): Any?
    suspend fun list(parentFile: Uri): Any?

    override fun copyEntries(entries: List<FileEntry>, target: Uri, policy: ConflictPolicy): d43<FileEvent> =
        copy(entries, target, policy) as d43<FileEvent>

    override fun moveEntries(entries: List<FileEntry>, target: Uri, policy: ConflictPolicy): d43<FileEvent> =
        move(entries, target, policy) as d43<FileEvent>

    override fun moveToTrash(entries: List<FileEntry>): d43<FileEvent> = delete(entries) as d43<FileEvent>

    override fun processEntries(entries: List<FileEntry>, batchSize: Int, filter: Function1<FileEntry, Boolean>): d43<List<FileEntry>> =
        processAll(entries, batchSize, object : ob3 { override fun invoke(entry: Any?): Any? = filter(entry as FileEntry) }) as d43<List<FileEntry>>

    override suspend fun loadEntry(entry: FileEntry): OperationResult<InputStream> = openInput(entry) as OperationResult<InputStream>

    override suspend fun renameEntry(entry: FileEntry, newName: String): OperationResult<FileEntry> =
        rename(entry, newName) as OperationResult<FileEntry>

    override suspend fun writeEntry(entry: FileEntry, output: OutputStream): OperationResult<Long> =
        readTo(entry, output) as OperationResult<Long>

    override suspend fun createEntry(parent: Uri, name: String, mimeType: String?): OperationResult<FileEntry> =
        createFile(parent, name, mimeType.orEmpty()) as OperationResult<FileEntry>

    override suspend fun resolveUri(uri: Uri): OperationResult<FileEntry> =
        resolve(FileEntry(uri, uri.lastPathSegment.orEmpty(), uri.path, 0L, 0L, null, false, false)) as OperationResult<FileEntry>

    override suspend fun listEntries(uri: Uri, options: FetchOptions): OperationResult<List<FileEntry>> =
        when (val result = list(uri) as OperationResult<List<FileEntry>>) {
            is Success -> Success(options.apply(result.value))
            is FailureResult -> result
        }

    override suspend fun createFolder(parent: Uri, name: String): OperationResult<FileEntry> =
        createDirectory(parent, name) as OperationResult<FileEntry>

    override suspend fun deleteEntry(entry: FileEntry): OperationResult<Unit> {
        var failure: FailedEntry? = null
        (delete(listOf(entry)) as d43<Any?>).collect { event -> if (event is FileCompletedEvent) failure = (event as FileCompletedEvent).failures.firstOrNull() }
        return failure?.let { FailureResult(it.error) } ?: Success(Unit)
    }

    override suspend fun uploadStream(parent: Uri, name: String, input: InputStream, mimeType: String?): OperationResult<FileEntry> =
        writeFile(parent, name, input, mimeType) as OperationResult<FileEntry>
}

/** Which entries a [FileOperations.query] keeps. */
fun interface QueryFilter {
    fun accept(entry: FileEntry): Boolean
}

/** Maps a URI the browser holds to the one storage calls need (a file path to its document-tree grant). */
interface UriResolver {
    fun toDocumentUri(rawUri: Uri): Uri

    fun resolve(uri: Uri): Uri = toDocumentUri(uri)
}

package unnamed

import android.net.Uri
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.runBlocking

/**
 * The browser's data source for saved servers: each fmnet://<server id>/<path> address goes to that server's store
 * through NetworkLocationStore, which connects on demand and runs one operation at a time per server.
 */
class NetworkLocationRepository(val store: NetworkLocationStore) : FileProvider2 {

    private fun <T> run(uri: Uri, op: (RemoteStore, Long, String) -> T): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        when (val result = store.runOnIoDispatcher(uri, true, op)) {
            is Success<*> -> result.value as T
            else -> throw (result as FailureResult).exception ?: java.io.IOException(result.error.toString())
        }
    }

    private fun held(result: OperationResult<*>): Any? = when (result) {
        is Success<*> -> result.value
        is FailureResult -> throw result.exception ?: java.io.IOException(result.error.toString())
    }

    private fun entry(remote: RemoteStore, id: Long, path: String): FileEntry =
        NetworkLocationStore.withFmnetUri(remote.stat(path) ?: throw java.io.FileNotFoundException(path), id)

    private fun parent(uri: Uri): Uri = uri.buildUpon().path(uri.path.orEmpty().substringBeforeLast('/', "")).build()

    override fun handles(uri: Uri): Boolean = uri.scheme == "fmnet"

    override fun listFiles(uri: Uri): List<FileEntry> =
        run(uri) { remote, id, path -> remote.list(path).map { NetworkLocationStore.withFmnetUri(it as FileEntry, id) } }

    override fun getDocumentInfo(uri: Uri): FileEntry? =
        run(uri) { remote, id, path -> remote.stat(path)?.let { NetworkLocationStore.withFmnetUri(it, id) } }

    /** The server stays held for this stream until it is closed. */
    override fun openInputStream(uri: Uri): InputStream = runBlocking { held(store.resolveUri(uri)) as InputStream }

    /** The server stays held for this stream until it is closed. */
    override fun openOutputStream(uri: Uri): OutputStream =
        runBlocking { held(store.resolveUriWithName(parent(uri), uri.lastPathSegment.orEmpty())) as OutputStream }

    override fun rename(fileEntry: FileEntry, newName: String): FileEntry? =
        run(fileEntry.uri) { remote, id, path -> remote.rename(path, newName); entry(remote, id, siblingPath(path, newName)) }

    /** Servers move only by copy and delete. */
    override fun move(fileEntry: FileEntry, targetUri: Uri): FileEntry? = null

    override fun createFile(uri: Uri, name: String, mimeType: String?): FileEntry =
        run(uri) { remote, id, path -> remote.openWrite(joinPath(path, name)).close(); entry(remote, id, joinPath(path, name)) }

    override fun createDirectory(uri: Uri, name: String): FileEntry =
        run(uri) { remote, id, path -> remote.createFolder(joinPath(path, name)); entry(remote, id, joinPath(path, name)) }

    override fun delete(fileEntry: FileEntry) = run(fileEntry.uri) { remote, _, path -> remote.delete(path, fileEntry.isDirectory) }

    override fun availableBytes(uri: Uri): Long? = null
}

package unnamed

import java.io.FilterInputStream
import java.io.FilterOutputStream
import java.io.InputStream
import java.io.OutputStream

/** Kind 11: opens the remote file for reading. */
class Tag(val kind: Int) : (RemoteStore, Long, String) -> Any? {
    override fun invoke(remote: RemoteStore, locationId: Long, path: String): Any? = remote.openRead(path)
}

/** Kind 5: creates displayName in the remote folder and opens it for writing. */
class NamedTag(val displayName: String, val kind: Int) : (RemoteStore, Long, String) -> Any? {
    override fun invoke(remote: RemoteStore, locationId: Long, path: String): Any? = remote.openWrite(joinPath(path, displayName))
}

/** A value got under a server's lock; release frees the lock once the caller is done with the value. */
class HeldResult(@JvmField val value: Any?, @JvmField val release: (Any?) -> Unit)

/** A remote file being read; closing it closes the stream and frees the server for other operations. */
class LoadedFile(result: Success<*>) : FilterInputStream((result.value as HeldResult).value as InputStream) {
    private val held = result.value as HeldResult

    override fun close() = try { super.close() } finally { held.release(null) }
}

/** A remote file being written; closing it finishes the upload and frees the server for other operations. */
class NamedFileResult(result: Success<*>) : FilterOutputStream((result.value as HeldResult).value as OutputStream) {
    private val held = result.value as HeldResult

    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)

    override fun close() = try { super.close() } finally { held.release(null) }
}

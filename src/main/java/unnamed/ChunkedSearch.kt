package unnamed

import android.net.Uri

typealias FileSource = FileRepository2
typealias FileLister = AppServiceHub
typealias CollectorAdapter<T> = MappingCollector<T>

/** The entries below the folders at [uris] that [predicate] accepts, in lists of [chunkSize]. */
fun FileRepository2.filesMatching(uris: List<Uri>, chunkSize: Int, predicate: (FileEntry) -> Boolean) =
    processEntries(uris.map { FileEntry(it, it.lastPathSegment.orEmpty(), it.path, 0L, 0L, null, true, false) }, chunkSize, predicate)

/** One folder's listing. */
class ListSuccess(@JvmField val items: List<FileEntry>)

/** Kind 1: lists the folder at a URI through [lister]'s data source for it. */
class ListerCallback(private val lister: FileLister, private val kind: Int) {
    fun invoke(uri: Uri): List<FileEntry> = lister.dataSourceFor(uri)!!.listFiles(uri)!!
}

/** Lists the folder at [uri] through [callback], leaving hidden entries out unless [showHidden]; a failure as its message. */
fun FileLister.listChildren(uri: Uri, showHidden: Boolean, callback: ListerCallback): Any = try {
    ListSuccess(callback.invoke(uri).filter { showHidden || !it.isHidden })
} catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
} catch (e: Throwable) {
    FailureResult(errorMessageFor(uri.toString(), e), e)
}

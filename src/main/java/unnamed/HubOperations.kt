package unnamed

import android.net.Uri
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.FlowCollector

// The bodies of AppServiceHub's storage calls (its FileOperations part). The hub's primary is the
// list of data sources, secondary the dispatcher they run on and payload the UriResolver.

private fun AppServiceHub.source(uri: Uri): DataSource = dataSourceFor(uri)!!

/** Single storage calls, by kind: 0 readTo, 1 createDirectory, 2 query, 3 rename. */
class d02(
    private val first: Any?,
    private val hub: AppServiceHub,
    private val second: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (nq1) -> Any? {
    /** The rename form: the new name, the hub and the entry. */
    constructor(newName: String, hub: AppServiceHub, entry: FileEntry, continuation: Any?) : this(newName, hub, entry, continuation, 3)

    override suspend fun invoke(scope: nq1): Any? = when (kind) {
        0 -> {
            val entry = first as FileEntry
            resultOf(entry.name) {
                hub.source(entry.uri).openInputStream(entry.uri).use { input ->
                    hub.copyStream(input, second as OutputStream) { }
                }
            }
        }
        1 -> {
            val parent = second as Uri
            val name = first as String
            resultOf(name) { hub.source(parent).createDirectory(parent, name)!! }
        }
        2 -> {
            val parent = first as Uri
            resultOf(parent.lastPathSegment.orEmpty()) {
                hub.source(parent).listFiles(parent)!!.filter { (second as QueryFilter).accept(it) }
            }
        }
        else -> {
            val entry = second as FileEntry
            resultOf(entry.name) { hub.source(entry.uri).rename(entry, first as String)!! }
        }
    }
}

/** Creates the file [name] under [parent]; an empty [mimeType] lets the provider choose. */
class tp1(
    private val name: String,
    private val hub: AppServiceHub,
    private val parent: Uri,
    private val mimeType: String,
    continuation: Any?,
) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? =
        resultOf(name) { hub.source(parent).createFile(parent, name, mimeType.ifEmpty { null })!! }
}

/** Kind 0 reads the entry again from its provider; kind 1 opens it for reading. */
class g02(private val entry: FileEntry, private val hub: AppServiceHub, continuation: Any?, private val kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? = resultOf(entry.name) {
        val source = hub.source(entry.uri)
        if (kind == 0) source.getDocumentInfo(entry.uri) ?: throw java.io.FileNotFoundException(entry.uri.toString())
        else source.openInputStream(entry.uri)
    }
}

/** Writes [input] into a new file [name] under [parent] and answers with the entry as written. */
class sn0(
    private val name: String,
    private val hub: AppServiceHub,
    private val parent: Uri,
    private val mimeType: String?,
    private val input: InputStream,
    continuation: Any?,
    kind: Int,
) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? = resultOf(name) {
        val source = hub.source(parent)
        val created = source.createFile(parent, name, mimeType)!!
        source.openOutputStream(created.uri).use { output -> hub.copyStream(input, output) { } }
        source.getDocumentInfo(created.uri) ?: created
    }
}

/** Lists the entries directly under [uri]. */
class n5(private val uri: Uri, private val hub: AppServiceHub, continuation: Any?, kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? =
        resultOf(uri.lastPathSegment ?: uri.toString()) { hub.source(uri).listFiles(uri) ?: throw SecurityException(uri.toString()) }
}

/** The copy or move batch into [target]. */
@Suppress("UNCHECKED_CAST")
fun <T> j02(
    hub: AppServiceHub,
    target: Uri,
    isMove: Boolean,
    entries: List<FileEntry>,
    policy: ConflictPolicy,
    continuation: Any?,
): suspend FlowCollector<T>.() -> Unit = {
    val collector = this as FlowCollector<Any>
    with(CopyFilesCoroutine(hub, target, isMove, entries, policy)) { collector.invoke() }
}

/** The permanent delete batch. */
@Suppress("UNCHECKED_CAST")
fun <T> f02(entries: List<FileEntry>, hub: AppServiceHub, continuation: Any?): suspend FlowCollector<T>.() -> Unit = {
    TransferProgressCollector(entries, hub).invoke(this as FlowCollector<TransferProgress>)
}

/** The walk below [entries], emitting what [filter] accepts in lists of [batchSize]. */
@Suppress("UNCHECKED_CAST")
fun <T> h02(entries: List<FileEntry>, hub: AppServiceHub, filter: ob3, batchSize: Int, continuation: Any?): suspend FlowCollector<T>.() -> Unit = {
    val collector = this as FlowCollector<List<FileEntry>>
    with(FilterUrisContinuation(entries.map { it.uri }, hub, { filter.invoke(it) as Boolean }, batchSize)) { collector.collectFiltered() }
}

/** The summary of a batch stopped before any entry, naming why. */
fun AppServiceHub.failureSummary(name: String, error: ErrorMessage): FileEvent = FileCompletedEvent(0, 0, listOf(FailedEntry(name, error)))

/** errorMessageFor and Result.throwOnFailure under their renamed names. */
object yv1 {
    @JvmStatic
    fun Q(name: String, error: Throwable): ErrorMessage = errorMessageFor(name, error)

    /** Result.throwOnFailure: a failed coroutine result rethrows its error. */
    @JvmStatic
    fun P(result: Any?) = ResultChecks.throwOnFailure(result)
}

package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

typealias FileStatusEvent = IgnoredFileEvent
typealias TransferStatus = CopyStatus

/** Deletes for good the entries at [keys] (their URIs): each one's result, or the failure naming it. */
fun FileRepository2.flowFor(keys: List<String>): Flow<Any?> = flow {
    for (key in keys) {
        val entry = when (val resolved = resolveUri(Uri.parse(key))) {
            is Success -> resolved.value
            is FailureResult -> { emit(FailedEntry(key, resolved.error)); continue }
        }
        when (val deleted = deleteEntry(entry)) {
            is Success -> emit(FileStatusEvent(entry, TransferStatus.SUCCEEDED))
            is FailureResult -> emit(FailedEntry(entry.name, deleted.error))
        }
    }
}

/** Counts the keyed deletes' successes into [counter] and keeps their failures in [results], forwarding each entry's event. */
class ReplicationResultCollector(
    private val counter: Counter,
    private val results: ArrayList<FailedEntry>,
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is FailedEntry -> results.add(value)
            is FileStatusEvent -> {
                if (value.status == TransferStatus.SUCCEEDED) counter.count++
                collector.emit(value)
            }
        }
    }
}

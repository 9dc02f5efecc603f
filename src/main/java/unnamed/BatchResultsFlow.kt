/*
 * Deletes each item through the location store and reports progress as events to one collector.
 * Every item emits a FileStartEvent and then a FileStatusEvent, with successes counted and
 * failures recorded. If keys are given, a repository flow is then collected into the same counter
 * and failure list. A TransferSummary closes the sequence.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class BatchResultsFlow(
    private val sources: List<FileEntry>,
    private val items: List<FileEntry>,
    private val keys: List<String>,
    private val holder: AppGraph
) {
    suspend fun collectTo(collector: FlowCollector<Any>) {
        // The total and the counts sent in BatchStarted and FileStartEvent come from sources,
        // while the loop walks items.
        val total = sources.sumOf { it.size }
        collector.emit(BatchStarted(sources.size, total))

        val counter = Counter()
        val results = ArrayList<FailedEntry>()

        items.forEachIndexed { index, m ->
            coroutineContext.ensureActive()
            // The index is sent both as the position and as a Long value; the last value is always
            // 0.
            collector.emit(FileStartEvent(m.name, index, sources.size, index.toLong(), 0L))
            // A failed delete only marks that item FAILED, and the loop goes on to the next item.
            when (val r = holder.locationStore.runOnIoDispatcher(m.uri, false) { remote, _, path -> remote.delete(path, m.isDirectory) }) {
                is Success<*> -> {
                    counter.count++
                    collector.emit(FileStatusEvent(m, TransferStatus.SUCCEEDED))
                }
                is FailureResult -> {
                    results.add(FailedEntry(m.name, r.error))
                    collector.emit(FileStatusEvent(m, TransferStatus.FAILED))
                }
            }
        }

        if (keys.isNotEmpty()) {
            // The collector shares the counter and the failure list with the loop above
            holder.repository
                .flowFor(keys)
                .collect(ReplicationResultCollector(counter, results, collector))
        }
        // The second summary value is always 0, and the failures include those from the loop and
        // from the replication results.
        collector.emit(TransferSummary(counter.count, 0, results))
    }
}

/*
 * Emits progress events for a batch of file entries. When the omit flag is false, the whole list
 * goes straight to the processor's flow. Otherwise it announces the count and total size, then
 * handles each small local entry directly on the holder's dispatcher. The remaining entries are
 * deferred to the processor. Finally it records a completion time and emits the final tally.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

/**
 * Flow body that handles the entries of [send] and emits progress events.
 */
class SingleControl(
    private val omitUserConfirmationInTestMode: Boolean,
    private val AbstractList: TrashRepositoryHolder,
    private val send: List<FileEntry>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val holder = AbstractList
        val processor = holder.processor
        if (!omitUserConfirmationInTestMode) {
            collector.emitAll(processor.process(send))
            return
        }
        // For example, entries of 10 and 20 bytes give BatchStarted(2, 30).
        var totalSize = 0L
        for (entry in send) {
            totalSize += entry.size
        }
        collector.emit(BatchStarted(send.size, totalSize))
        val succeeded = Ref.IntRef()
        val results = ArrayList<FailedEntry>()
        val fallback = ArrayList<FileEntry>()
        send.forEachIndexed { index, entry ->
            coroutineContext.ensureActive()
            collector.emit(ItemProgress(entry.name, index, send.size, 0L, 0L))
            val uri = entry.uri
            // Only local entries of at most 512 MiB that need no fallback are handled directly.
            if ((uri.scheme == "file" || uri.scheme == null) && !entry.requiresFallback && entry.size in 0L..536870912L) {
                // Any other result is neither counted as a success nor added to the fallback list.
                when (withContext(holder.dispatcher, ProcessEntry(entry, holder, null))) {
                    is EntrySucceeded -> {
                        succeeded.element++
                        collector.emit(ItemResult(entry, ItemStatus.SUCCEEDED))
                    }
                    is EntryNeedsFallback -> fallback.add(entry)
                }
            } else {
                fallback.add(entry)
            }
        }
        if (fallback.isNotEmpty()) {
            // FallbackCollector receives the shared success counter and the results list used in
            // BatchFinished.
            processor.process(fallback).collect(FallbackCollector(succeeded, collector, results))
        }
        withContext(holder.dispatcher, RecordCompletion(System.currentTimeMillis(), holder, null))
        collector.emit(BatchFinished(succeeded.element, 0, results))
    }
}

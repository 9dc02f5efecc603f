package unnamed

import android.net.Uri
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

// Walks each root URI breadth-first, listing one directory at a time, and
// emits the entries that pass the filter in batches of batchSize. Only
// entries that pass the filter are kept in the output buffer.
class FilterUrisContinuation(
    private val uris: List<Uri>,
    private val sourceLoader: AppServiceHub,
    private val filter: (FileEntry) -> Boolean,
    private val batchSize: Int,
) {
    suspend fun FlowCollector<List<FileEntry>>.collectFiltered() {
        // Upper bound on the directories listed under one root URI; past it
        // the walk of that root stops and the next root is taken.
        val maxNodesPerUri = 200_000

        var buffer = ArrayList<FileEntry>()
        // The buffer spans roots, so one batch can mix entries from several roots.
        for (root in uris) {
            val queue = ArrayDeque<Uri>()
            queue.addLast(root)
            var visited = 0
            while (queue.isNotEmpty()) {
                // Cancellation is checked once per directory, so a cancelled collector stops the
                // walk between listings.
                currentCoroutineContext().ensureActive()
                val uri = queue.removeFirst()
                val children = try {
                    sourceLoader.dataSourceFor(uri)!!.listFiles(uri)!!
                } catch (_: Throwable) {
                    // A listing that fails skips this node's subtree; the
                    // walk goes on with the rest of the queue.
                    continue
                }
                for (c in children) {
                    if (filter(c)) {
                        buffer.add(c)
                        if (buffer.size >= batchSize) {
                            // A copy is emitted and the buffer replaced, so later adds never
                            // change a batch already sent.
                            emit(buffer.toList())
                            buffer = ArrayList()
                        }
                    }
                    // Directories are queued whether or not they pass the filter, so rejected
                    // folders are still walked.
                    if (c.isDirectory) queue.addLast(c.uri)
                }
                // A failed listing never reaches this count.
                visited++
                if (visited > maxNodesPerUri) break
            }
        }
        // The last partial batch goes out here; with no matches nothing is emitted.
        if (buffer.isNotEmpty()) emit(buffer.toList())
    }
}

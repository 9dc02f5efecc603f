/*
 * Emits file entries that match a predicate, in lists of up to chunkSize. If uris is non-empty, it
 * first collects the fileSource's filesMatching flow through a CollectorAdapter. It then walks
 * every root breadth-first with the fileLister, sharing one buffer across all roots and emitting
 * whenever the buffer fills. Any leftover entries are emitted at the end.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<FileEntry>>.filterChunkedUrisContinuation(
        uris: List<Uri>,
        stateHolder: AppGraph,
        chunkSize: Int,
        predicate: (FileEntry) -> Boolean,
        rootUris: List<Uri>
    ) {
        if (uris.isNotEmpty()) {
            (stateHolder.fileSource as FileSource).filesMatching(uris, chunkSize, predicate)
                .collect(CollectorAdapter(this, 2))
        }

        val uriList = mutableListOf<FileEntry>()
        
        // The queue and the listing counter start over for each root, but uriList does not, so one
        // chunk can hold entries from two roots.
        for (uri in rootUris) {
            // Breadth-first walk below each root; stops after 20000 successful listings
            val queue = ArrayDeque<Uri>()
            queue.addLast(uri)
            var iterations = 0
            
            while (queue.isNotEmpty()) {
                // Checked before each listing so that cancelling the collector stops a long walk
                // between directories.
                currentCoroutineContext().ensureActive()
                val pop = queue.removeFirst()
                val lister = stateHolder.fileLister as FileLister
                val result = lister.listChildren(pop, true, ListerCallback(lister, 1))
                // A failed listing adds nothing, queues no children and does not count toward the
                // limit.
                if (result is ListSuccess) {
                    for (f in result.items) {
                        if (predicate(f)) {
                            uriList.add(f)
                            // With chunkSize 3 and 7 matches, this emits 3 and 3, and the last 1
                            // goes out after the loop. A chunkSize of 0 or 1 emits every match on
                            // its own.
                            if (uriList.size >= chunkSize) {
                                // A copy is emitted because uriList is cleared and refilled right
                                // after, which would change a list handed out directly.
                                this.emit(uriList.toList())
                                uriList.clear()
                            }
                        }
                        // Directories are queued whether or not they match the predicate, so
                        // matches below a non-matching folder are still found.
                        if (f.isDirectory) {
                            queue.addLast(f.uri)
                        }
                    }
                    // The break happens once the count passes 20000, so the 20001st successful
                    // listing is the last one handled for this root.
                    iterations++
                    if (iterations > 20000) {
                        break
                    }
                }
            }
        }
        
        if (uriList.isNotEmpty()) {
            this.emit(uriList.toList())
        }
    }

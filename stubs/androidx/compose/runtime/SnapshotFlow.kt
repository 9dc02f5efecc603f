// Stand-in for androidx.compose.runtime.snapshotFlow: a flow of what block returns, computed again
// whenever a state it read changes; equal values in a row are emitted once.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.Composer

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changed = Channel<Unit>(Channel.CONFLATED)
    val watch = { changed.trySend(Unit); Unit }
    var last: Any? = changed
    while (true) {
        val (value, reads) = Composer.reading(block)
        if (value != last) {
            last = value
            emit(value)
        }
        reads.forEach { it.watchers.add(watch) }
        try {
            changed.receive()
        } finally {
            reads.forEach { it.watchers.remove(watch) }
        }
    }
}

/*
 * Runs one suspend task picked by kind, casting payload to the type that branch expects, so a kind
 * paired with the wrong payload throws ClassCastException. Some branches hand work to IO or
 * another dispatcher before touching state. Others collect a flow, so they suspend for as long as
 * that flow keeps emitting. Kind 9 returns the number of deleted files; every other branch returns
 * Unit.
 */
package unnamed

import android.app.Service
import android.content.SharedPreferences
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.edit
import com.aldemex.filemanager.R
import com.aldemex.filemanager.feature.transfer.TransferService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/** Runs one of several suspend tasks, chosen by [kind], against [payload]. */
class BackgroundTaskCoroutine(private val kind: Int, private val payload: Any) {

    @Suppress("unchecked_cast")
    suspend fun run(): Any {
        when (kind) {
            0 -> {
                val viewModel = payload as SelectionViewModel
                val state = viewModel.state
                // The items are loaded on IO before the state is read, so the comparison below
                // uses the freshest state.
                val items = withContext(Dispatchers.IO) {
                    IoTaskCoroutine(10, viewModel).run()
                } as List<SelectionItem>
                // This is a compare-and-set retry loop: if another writer changes state between
                // the read and the write, compareAndSet fails and the new items are merged again.
                // For example, with selectedId 5 and loaded ids [2, 3], the selection becomes 2
                // and the detail is reset.
                while (true) {
                    val current = state.value
                    // Keep the current selection only while it is still among the loaded items.
                    val keepSelection = items.any { it.id == current.selectedId }
                    val selectedId = if (keepSelection) current.selectedId else items.firstOrNull()?.id
                    val detail = if (keepSelection) current.detail else SelectionDetail()
                    if (state.compareAndSet(current, current.copy(items, selectedId, detail))) {
                        // This check re-reads state after the write. An empty item list gives a
                        // null selection, which also triggers refreshSelection.
                        if (state.value.items.none { it.id == state.value.selectedId }) {
                            viewModel.refreshSelection()
                        }
                        break
                    }
                }
                return Unit
            }
            1 -> {
                val node = payload as PointerInputNode
                with(node.pointerInputEventHandler) { node.invoke() }
                return Unit
            }
            2 -> {
                val watcher = payload as StateWatcher
                val counter = Ref.IntRef()
                // The counter starts at 1 and is shared with the reader through the same Ref.
                counter.element = 1
                // collectLatest cancels a still-running action whenever a newer snapshot value
                // arrives.
                snapshotFlow(SnapshotReader(15, watcher, counter)).collectLatest { value ->
                    SnapshotAction(watcher).run(value)
                }
                return Unit
            }
            3 -> {
                val owner = payload as ScopeOwner
                // coroutineScope returns only after every child launched by the task has finished.
                coroutineScope { ScopedTaskCoroutine(3, owner).run() }
                return Unit
            }
            4 -> {
                val magnifierNode = payload as MagnifierNode
                magnifierNode.offsetAnimation.snapTo(PackedOffset(9205357640488583168L))
                return Unit
            }
            5 -> {
                val tracker = payload as PointerTracker
                val holder = LastValueHolder()
                tracker.source.observe().collect(ValueCollector(11, holder, tracker))
                return Unit
            }
            6 -> {
                val lock = payload as ScrollLock
                val counter = Ref.IntRef()
                lock.source.observe().collect(ValueCollector(20, counter, lock))
                return Unit
            }
            7 -> {
                val action = payload as PendingAction
                action.invoke()
                return Unit
            }
            8 -> {
                val transferService = payload as TransferService
                // The IO work finishes before the state is updated and the service stops itself.
                withContext(Dispatchers.IO) { IoTaskCoroutine(11, transferService).run() }
                val transferState = TransferService.serverState
                // An error state stays visible; anything else is reported as stopped.
                if (transferState.value.status != ServerStatus.ERROR) {
                    transferState.value = TransferState(ServerStatus.STOPPED)
                }
                // The foreground notification is removed before stopSelf ends the service.
                transferService.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                transferService.stopSelf()
                return Unit
            }
            9 -> {
                val holder = payload as TrashRepositoryHolder
                val referencedNames = holder.trashDao.storedNames().toSet()
                // listFiles returns null when the directory is missing or unreadable; in that case
                // nothing is deleted and 0 is returned.
                val onDisk = holder.trashDir.listFiles() ?: return 0
                var removed = 0
                for (file in onDisk) {
                    // Cancellation is checked before each file, so a cancelled job stops between
                    // deletions.
                    coroutineContext.ensureActive()
                    // A file counts as removed only when its name is not stored in the DAO and
                    // delete returns true.
                    if (file.name !in referencedNames && file.delete()) removed++
                }
                return removed
            }
            10 -> {
                val repository = payload as FileRepository
                repository.refresh()
                return Unit
            }
            11 -> {
                val vm = payload as VaultViewModel
                val store = vm.destroyScope
                // The wipe runs on the store's dispatcher and finishes before preferences are
                // cleared and the UI is reset.
                withContext(store.dispatcher as CoroutineContext) {
                    VaultWipeCoroutine(store, 0).run()
                }
                (vm.preferences.target as SharedPreferences).edit { clear() }
                // The UI moves back to setup and shows the destroyed message with no format
                // arguments.
                vm.uiState.value = VaultUiState(
                    phase = VaultPhase.SETUP,
                    message = ResourceText(R.string.vault_destroyed, listOf())
                )
                return Unit
            }
            else -> {
                // Any kind outside 0–11 lands here and publishes a failure event for the activity.
                val sink = payload as ActivityEventSink
                sink.publish(
                    AppComponent(3, "Activity failed to start, platform generated window has no DecorView.", null)
                )
                return Unit
            }
        }
    }
}

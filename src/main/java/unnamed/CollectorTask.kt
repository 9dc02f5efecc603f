/*
 * Implements one FlowCollector whose emit switches on an integer kind, covering job restarting,
 * key-based filtering, drop-while filtering, interaction tracking, file operation progress, empty
 * folder scanning and storage totals. The three untyped fields selector, stateHolder and owner are
 * cast differently in each branch, so an instance must be built with objects that match the casts
 * of its kind. Several branches keep Ref holders, lists or counters in those fields, so one
 * instance carries that state across every value it receives.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is chosen by [kind]; [selector], [stateHolder] and [owner]
 * hold whatever that kind works with.
 */
class CollectorTask : FlowCollector<Any?> {
    val selector: Any?
    val stateHolder: Any?
    val owner: Any?
    val kind: Int

    constructor(kind: Int, selector: Any?, stateHolder: Any?, owner: Any?) {
        this.kind = kind
        this.selector = selector
        this.stateHolder = stateHolder
        this.owner = owner
    }

    /**
     * Kind 11 has no branch of its own, so every value falls to the final else branch, which hands
     * the context, the x8a.X result and the gs7 value to kv6.X.
     */
    constructor(innerFlow: FlowCollector<*>, context: CoroutineContext) {
        kind = 11
        this.selector = context
        this.stateHolder = x8a.X(context)
        owner = gs7(innerFlow, null, 10)
    }

    /**
     * Fills the fields in the roles that branch 4 casts them to: stateHolder holds the yb2
     * definition and selector the previous-key holder.
     */
    constructor(flow: yb2, previousKey: Ref.ObjectRef<Any?>, collector: FlowCollector<*>) {
        kind = 4
        this.stateHolder = flow
        this.selector = previousKey
        owner = collector
    }

    /** Collects up to 500 entries whose listing is empty and emits them as empty folders. */
    suspend fun collectUntilLimit(batch: List<FileEntry>) {
        // selectedEntries lives in stateHolder, so it grows across calls; the 500 cap and each
        // emitted list cover all batches so far, not just this one.
        val selectedEntries = stateHolder as ArrayList<FileEntry>
        val initializer = owner as CleanerRepository
        for (entry in FileEntryLists.toArrayList(batch)) {
            coroutineContext.ensureActive()
            // The cancellation check still runs for each entry, but once the cap is reached the
            // loop skips the listing, so later entries are never checked or added.
            if (selectedEntries.size >= 500) continue
            val repo = initializer.fileSource
            val r = repo.listEntries(entry.uri, FetchOptions(showHidden = true))
            // Only a successful listing with no items counts; failures and non-empty listings
            // leave the entry out.
            if (r is Success<*> && (r.data as List<*>).isEmpty()) {
                selectedEntries.add(entry)
            }
        }
        (selector as FlowCollector<Any?>).emit(
            ScanResult(ScanCategory.EMPTY_FOLDERS, selectedEntries.toList(), 0L)
        )
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancels the previous job and waits for it before starting the next one.
                val jobRef = selector as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    // join waits until the cancelled job has finished, so the old block is done
                    // before the new one starts.
                    previous.cancel(mg())
                    previous.join()
                }
                val scope = stateHolder as CoroutineScope
                val block = owner as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block on the current thread up to its first suspension
                // before emit returns; the stored job is what the next value cancels.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    block(value)
                }
            }
            1 -> {
                val flag = value as Boolean
                val target = stateHolder as TransitionNode
                val s = selector as ui6
                // A false value stores false without calling the predicate; true stores the
                // predicate's result for host.readState() and currentValue.
                s.value = if (!flag) false
                else ((owner as MutableState<*>).value as (Any?, Any?) -> Boolean)
                    .invoke(target.host.readState(), target.currentValue.value)
            }
            2 -> {
                val ev = value as FileEvent
                val upd = owner as ErrorMessage2
                val viewModel = selector as FileOperationViewModel
                val state = viewModel.uiState
                when (ev) {
                    is FileStartEvent -> {
                        // Copy-and-compareAndSet loops retry until no other writer changed uiState
                        // in between, so no update is lost.
                        while (true) {
                            val current = state.value
                            val updated = current.copy(
                                progress = ArchiveEntryInfo(
                                    upd, ev.currentItem, ev.processedBytes, ev.totalBytes,
                                    ev.processedCount, ev.totalCount, 64
                                )
                            )
                            if (state.compareAndSet(current, updated)) break
                        }
                    }
                    is BatchStarted -> {
                        while (true) {
                            val current = state.value
                            val updated = current.copy(
                                progress = ArchiveEntryInfo(upd, null, 0, ev.totalBytes, 0, ev.totalCount, 86)
                            )
                            if (state.compareAndSet(current, updated)) break
                        }
                    }
                    is IgnoredFileEvent -> {}
                    is FileCompletedEvent -> {
                        (stateHolder as () -> Unit)()
                        // The callback in stateHolder runs first; then progress is cleared, the
                        // message is built from the completed and failed counts and the error, and
                        // clearPending runs last.
                        while (true) {
                            val current = state.value
                            val updated = current.copy(
                                progress = null,
                                message = ErrorMessage.of(ev.completedCount, ev.failedCount, ev.error)
                            )
                            if (state.compareAndSet(current, updated)) break
                        }
                        viewModel.clearPending()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> collectUntilLimit(value as List<FileEntry>)
            4 -> {
                // Forwards a value only when its key differs from the previous one.
                val target = selector as Ref.ObjectRef<Any?>
                val flowDef = stateHolder as yb2
                // The key from flowDef.b is stored only when the value is forwarded, so a dropped
                // value never replaces the key later values are compared against.
                val diff = flowDef.b(value)
                val prev = target.element
                // A value passes whenever the holder still holds pa4.t; otherwise it passes only
                // if flowDef.c returns false for the stored and new keys.
                if (prev === pa4.t || !(flowDef.c(prev, diff) as Boolean)) {
                    target.element = diff
                    (owner as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                // Tracks the active interactions and reacts to the most recent one.
                val event = value as Interaction
                // Each end event removes the start event it refers to, so data holds only
                // interactions still in progress, oldest first; other interaction types change
                // nothing.
                val data = selector as ArrayList<Interaction>
                when (event) {
                    is HoverInteraction.Enter -> data.add(event)
                    is HoverInteraction.Exit -> data.remove(event.enter)
                    is FocusInteraction.Focus -> data.add(event)
                    is FocusInteraction.Unfocus -> data.remove(event.focus)
                    is PressInteraction.Press -> data.add(event)
                    is PressInteraction.Release -> data.remove(event.press)
                    is PressInteraction.Cancel -> data.remove(event.press)
                }
                // latest is the newest ongoing interaction, or null once all have ended; every
                // event launches a new coroutine in stateHolder's scope without cancelling earlier
                // ones.
                val latest = data.lastOrNull()
                (stateHolder as CoroutineScope).launch(
                    block = r33(owner as w33, latest, null, 0) as suspend CoroutineScope.() -> Unit
                )
            }
            6 -> {
                // Drops values while the predicate holds, then forwards everything.
                val totalFile = stateHolder as FlowCollector<Any?>
                val matched = selector as Ref.BooleanRef
                // Once a value fails the predicate the flag stays set and the predicate is not
                // called again; with predicate x < 3, values 1, 2, 5, 1 yield 5, 1.
                if (matched.element) {
                    totalFile.emit(value)
                } else {
                    val ret = (owner as suspend (Any?) -> Boolean).invoke(value)
                    if (!ret) {
                        matched.element = true
                        totalFile.emit(value)
                    }
                }
            }
            7 -> {
                // The counter is incremented before the check, so starting from 0 the first value
                // already takes the wy8.e path; the plain emit runs only if the counter was
                // negative beforehand.
                val consumed = ++(selector as Ref.IntRef).element
                val collector = stateHolder as FlowCollector<Any?>
                if (consumed >= 1) {
                    wy8.e(collector, value, owner)
                    return
                }
                collector.emit(value)
            }
            8 -> {
                val downstream = selector as FlowCollector<Any?>
                // The incoming value is not used: each emission sends downstream a fresh
                // ChangeMapper.map result built from owner and stateHolder.
                val mapped = ChangeMapper.map(
                    owner as Function1<Any?, Any?>,
                    stateHolder as ChangeSource,
                    true,
                    false
                )
                downstream.emit(mapped)
            }
            9 -> {
                val event = value as PointerEvent
                if ((selector as MutableState<List<*>>).value.size > 1) {
                    (stateHolder as MutableState<Boolean>).value = true
                    (owner as FileEntryHolder).open(event.item)
                }
            }
            10 -> {
                // Accumulates per-category totals and keeps the 200 largest entries.
                val entries = value as List<FileEntry>
                val progress = selector as StorageBreakdown
                for (e in entries) {
                    val size = e.size
                    if (e.excluded) continue
                    val c = e.category()
                    val counts = progress.countByCategory as LinkedHashMap<Any?, Int>
                    counts[c] = (counts[c] ?: 0) + 1
                    val sizes = progress.sizeByCategory as LinkedHashMap<Any?, Long>
                    sizes[c] = (sizes[c] ?: 0L) + size
                    progress.fileCount++
                    progress.totalSize += size
                    val tl = progress.largestFiles as ArrayList<FileEntry>
                    // Below 200 entries every file is added; once full, a file replaces the last
                    // entry only if strictly larger, so against a last size of 10 a size of 10 is
                    // rejected and 11 is taken.
                    if (tl.size < 200) progress.addLargest(e)
                    else if (size > tl.last().size) {
                        tl.removeAt(tl.size - 1)
                        progress.addLargest(e)
                    }
                }
                val now = System.currentTimeMillis()
                val lastEmit = stateHolder as Ref.LongRef
                // Publishes a snapshot at most every 250 ms.
                if (now - lastEmit.element >= 250L) {
                    // With the last emit at 1000 ms, a batch at 1200 ms only accumulates and one
                    // at 1250 ms emits and moves the mark to 1250; a final batch inside the window
                    // is not published here.
                    lastEmit.element = now
                    (owner as FlowCollector<Any?>).emit(ByteCounter(progress.snapshot(false)))
                }
            }
            else -> kv6.X(selector as CoroutineContext, value, stateHolder, owner as gs7)
        }
    }
}

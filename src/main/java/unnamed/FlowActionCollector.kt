/*
 * Routes each emitted value through one of many behaviours chosen by the integer kind, casting
 * state and owner to whatever that branch expects. Several branches follow file-operation events:
 * they record succeeded paths in a set held in state, and on BatchFinished they write a summary
 * message into the owner's UI state. Other branches add list chunks into an ArrayList held in
 * state, then sort or cap it and publish a copy. The pointer branches keep a running list of
 * active interactions and derive flags, alpha animations or hidden state from it. The rest wrap a
 * downstream collector to forward, drop, filter or stop a flow. State persists between emit calls,
 * so reusing an instance continues from what earlier values left.
 */
package unnamed

import com.aldemex.filemanager.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** A flow collector whose behaviour is selected by [kind]; [state] and [owner] hold the values that behaviour works on. */
class FlowActionCollector(
    val kind: Int,
    val state: Any?,
    val owner: Any?,
) : FlowCollector<Any?> {
    /**
     * Fixes kind 1, so every value reaching emit goes to collectEntries, with state as the
     * accumulating entry list and owner as the store.
     */
    constructor(owner: FileStore, state: ArrayList<FileEntry>) : this(1, state, owner)

    /** Emits [EventType.START] downstream the first time a positive count arrives. */
    suspend fun startOnce(i: Int) {
        // Non-positive counts are ignored. The flag on the state object limits START to at most
        // one emission per state object, however many positive counts arrive.
        if (i > 0) {
            val started = state as xt6
            if (!started.a) {
                started.a = true
                (owner as FlowCollector<Any?>).emit(EventType.START)
            }
        }
    }

    /** Loads the entries on the store's context, merges them in sorted order and publishes the result. */
    suspend fun collectEntries(entries: List<FileEntry>) {
        // latestEntries keeps every chunk loaded so far, so each publish contains all batches
        // combined rather than only the latest one.
        val store = owner as FileStore
        val latestEntries = state as ArrayList<FileEntry>
        // The load runs on store.ioContext, and this collector suspends until LoadTask's result
        // comes back; that result is then cast to a list of entries.
        val loaded = CoroutineLauncher.withContext(store.ioContext, LoadTask(entries, store, null, 1))
        latestEntries.addAll(loaded as List<FileEntry>)
        // The size check skips the comparator for empty or single-entry lists. The whole list is
        // re-sorted after each chunk, so entries from earlier and later batches end up interleaved
        // in comparator order.
        if (latestEntries.size > 1) latestEntries.sortWith(EntryComparator(10))

        // toList publishes a snapshot, so the next chunk mutating latestEntries does not change
        // the list already held in the UI state.
        store._uiState.update { it.copy(entries = latestEntries.toList()) }
    }

    /**
     * Each branch casts value, state and owner to its own types, so pairing a kind with the wrong
     * objects fails with a ClassCastException on the first emit.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0, 3 and 4 run the same logic and differ only in which store's UI state
            // receives the summary built from the completed, skipped and failure counts.
            0 -> {
                when (val event = value as FileEvent) {
                    is StatusEvent -> {
                        // Only SUCCEEDED statuses are recorded, and because the target is a set, a
                        // path reported twice is stored once.
                        if (event.status == CopyStatus.SUCCEEDED) (state as MutableSet<String?>).add(event.entry.path)
                    }
                    is BatchFinished -> (owner as FileStore)._uiState.update {
                        it.copy(message = summarize(event.completedCount, event.skippedCount, event.failures))
                    }
                    else -> {}
                }
            }
            1 -> collectEntries(value as List<FileEntry>)
            // Kind 2 follows an archive job: state is the view model whose uiState is updated, and
            // owner is the ErrorMessage2 used as the progress title.
            2 -> {
                val viewModel = owner as ErrorMessage2
                val self = state as FileOperationViewModel
                val flow = self.uiState
                when (val event = value as ArchiveResult) {
                    is ProgressEvent -> {
                        // The progress is rebuilt with totals only, so the file name, done count
                        // and index from an earlier FileProgress are not carried over.
                        flow.update { prev ->
                            prev.copy(
                                progress = SavingProgress(
                                    title = viewModel,
                                    bytesTotal = event.totalItems,
                                    total = event.totalCount,
                                ),
                            )
                        }
                    }
                    is FileProgress -> {
                        flow.update { prev ->
                            prev.copy(
                                progress = SavingProgress(
                                    title = viewModel,
                                    fileName = event.currentFileName,
                                    bytesDone = event.itemsDone,
                                    bytesTotal = event.totalItems,
                                    index = event.currentIndex,
                                    total = event.totalCount,
                                ),
                            )
                        }
                    }
                    is CompletionEvent -> {
                        // On completion the progress is cleared, and the skipped variant of the
                        // message is chosen only when event.skipped is non-empty. A null format
                        // falls back to ZIP, so 3 files with 2 skipped gives the arguments ZIP, 3,
                        // 2.
                        flow.update { prev ->
                            prev.copy(
                                progress = null,
                                message = if (event.skipped.isEmpty()) {
                                    ErrorMessage2(
                                        R.string.files_archive_summary,
                                        listOf(event.format ?: "ZIP", event.fileCount),
                                    )
                                } else {
                                    ErrorMessage2(
                                        R.string.files_archive_summary_skipped,
                                        listOf(event.format ?: "ZIP", event.fileCount, event.skipped.size),
                                    )
                                },
                            )
                        }
                        // finishArchive runs after the update, so the final message is already in
                        // place when the view model finishes the job.
                        self.finishArchive()
                    }
                    is StateEvent -> {
                        // A StateEvent ends the job the same way as success, with progress
                        // cleared, but it shows its error as the message.
                        flow.update { prev ->
                            prev.copy(progress = null, message = event.error)
                        }
                        self.finishArchive()
                    }
                    else -> {
                        unreachable_failAfterNothing()
                        return
                    }
                }
            }
            3 -> {
                when (val event = value as FileEvent) {
                    is StatusEvent -> {
                        if (event.status == CopyStatus.SUCCEEDED) (state as MutableSet<String?>).add(event.entry.path)
                    }
                    is BatchFinished -> (owner as ArchiveStore)._uiState.update { prev ->
                        prev.copy(message = summarize(event.completedCount, event.skippedCount, event.failures))
                    }
                    else -> {}
                }
            }
            4 -> {
                when (val event = value as FileEvent) {
                    is StatusEvent -> {
                        if (event.status == CopyStatus.SUCCEEDED) (state as MutableSet<String?>).add(event.entry.path)
                    }
                    is BatchFinished -> (owner as SelectionStore)._uiState.update { prev ->
                        prev.copy(message = summarize(event.completedCount, event.skippedCount, event.failures))
                    }
                    else -> {}
                }
            }
            5 -> {
                // The wrapped collector receives the value unchanged. Any failure is stored in the
                // owner holder and then rethrown, so the exception both reaches the caller and
                // stays available afterwards.
                try {
                    return (state as FlowCollector<Any?>).emit(value)
                } catch (exception: Throwable) {
                    (owner as DataHolder<Any?>).value = exception
                    throw exception
                }
            }
            6 -> {
                // Drops the first value, forwards every later one.
                val throttleState = state as Counter
                // The counter stops at 1, so it never grows past the first dropped value.
                if (throttleState.count >= 1) {
                    (owner as FlowCollector<Any?>).emit(value)
                } else {
                    throttleState.count++
                }
            }
            7 -> {
                // The state lambda is called with owner and the value. A false result throws
                // StopFlowException carrying this collector, which ends collection without
                // forwarding the failing value.
                if (!((state as suspend (Any?, Any?) -> Any?).invoke(owner, value) as Boolean)) {
                    throw StopFlowException(this)
                }
            }
            // Kind 8 stores the first value whose predicate returns true in the owner holder, then
            // stops collection at once, so later values are never examined.
            8 -> {
                val predicate = state as suspend (Any?) -> Any?
                if (predicate.invoke(value) as Boolean == true) {
                    (owner as DataHolder<Any?>).value = value
                    throw StopFlowException(this)
                }
            }
            9 -> {
                val event = value as FileEvent
                // Succeeded paths are kept in insertion order. At the batch end a single update
                // removes those paths from the files, clears the selection and sets the summary.
                val recentArchivePaths = state as LinkedHashSet<String?>
                when (event) {
                    is StatusEvent -> {
                        if (event.status == CopyStatus.SUCCEEDED) recentArchivePaths.add(event.entry.path)
                    }
                    is BatchFinished -> (owner as ListStore)._uiState.update { prev ->
                        val filtered = (prev.files as List<FileEntry>).filterNot { it.path in recentArchivePaths }
                        prev.copy(
                            files = filtered,
                            selectedUris = emptySet(),
                            message = summarize(event.completedCount, event.skippedCount, event.failures),
                        )
                    }
                    else -> {}
                }
            }
            10 -> {
                val self = owner as ListStore
                val latestEntries = state as ArrayList<FileEntry>
                latestEntries.addAll(value as List<FileEntry>)
                if (latestEntries.size > 1) latestEntries.sortWith(ListComparator(0))

                // The truncated flag is computed before trimming. For example, 480 held plus a
                // chunk of 40 gives 520, so the flag is true and the last 20 entries after sorting
                // are removed for good.
                val hasMoreThanLimit = latestEntries.size > 500
                while (latestEntries.size > 500) latestEntries.removeAt(latestEntries.size - 1)

                self._uiState.update { prev ->
                    prev.copy(
                        files = latestEntries.toList(),
                        truncated = hasMoreThanLimit,
                    )
                }
            }
            // Start events are added to the buffer. Each end event removes the start it
            // references, and the flags are then recomputed from the whole buffer.
            11 -> {
                val self = owner as PointerTracker
                val e = value as jy3
                val otherEvents = state as EventBuffer
                when (e) {
                    is PointerDown,
                    is PointerDrag,
                    is PointerMove,
                    -> otherEvents.add(e)
                    is CancelEvent -> otherEvents.remove(e.start)
                    is ToolDown -> otherEvents.remove(e.start)
                    is PointerOutDelta -> otherEvents.remove(e.start)
                    is PointerOutEnd -> otherEvents.remove(e.start)
                }

                val buffer = otherEvents.items
                val size = otherEvents.size
                // The mask is rebuilt from scratch on each emit. One active down plus one active
                // move gives 2 or 4 = 6, and an empty buffer gives 0.
                var desired = 0
                var index = 0
                while (index < size) {
                    when (buffer[index] as jy3) {
                        is PointerDown -> desired = desired or 2
                        is PointerDrag -> desired = desired or 1
                        is PointerMove -> desired = desired or 4
                    }
                    index++
                }

                // The listener is called on every emit, even when the mask has not changed.
                self.listener.onFlagsChanged(desired)
            }
            12 -> {
                val config = owner as Config
                val originals = config.mapped
                val downstream = state as FlowCollector<Any?>
                val event = value as jy3
                val adjusted = when (event) {
                    is PointerMove -> {
                        val rebased = PointerMove(LongHolder.shift(event.position, config.offset))
                        // Mapping the original event to the rebased one lets a later end event be
                        // rewritten to point at the rebased start. Removing the entry then stops
                        // the map from growing, and end events with no mapping pass through
                        // unchanged.
                        originals[event] = rebased
                        rebased
                    }
                    is PointerOutEnd -> (originals.remove(event.start) as PointerMove?)?.let { PointerOutEnd(it) } ?: event
                    is PointerOutDelta -> (originals.remove(event.start) as PointerMove?)?.let { PointerOutDelta(it) } ?: event
                    else -> event
                }

                downstream.emit(adjusted)
            }
            13 -> {
                val collector = state as FlowCollector<Any?>
                val queries = value as Set<String>
                val folderNames = owner as Array<String>
                // Every folder name is tested against every query, case-insensitively. A name that
                // matches several queries is kept once because the result is a set, and nothing is
                // emitted when no name matches.
                val wrapped = buildSet {
                    for (folderName in folderNames) {
                        for (query in queries) {
                            if (TextMatcher.matches(folderName, query, true)) add(folderName)
                        }
                    }
                }.takeIf { it.isNotEmpty() }
                if (wrapped != null) collector.emit(wrapped)
            }
            14 -> {
                val self = owner as SelectionStore2
                val latest = value as SelectEvent
                val pending = state as ArrayList<SelectEvent>
                // Each event is added to the pending list, the whole list is re-sorted, and
                // discovery is then replaced through ListOperations.copyWith with a snapshot of
                // all pending events.
                pending.add(latest)
                if (pending.size > 1) pending.sortWith(ListComparator(2))

                self._formState.update { prev ->
                    prev.copy(discovery = ListOperations.copyWith(prev.discovery, pending.toList(), 3))
                }
            }
            15 -> {
                val handler = state as GestureHandler
                val e = value as jy3
                if (e is PointerEndEvent) {
                    // An end event goes straight to the handler when it is attached; otherwise it
                    // is queued in pendingPresses to be handled later.
                    if (handler.isAttached) handler.handlePress(e) else handler.pendingPresses.add(e)
                } else {
                    val self = owner as CoroutineScope
                    // The tracker is created lazily on first use and stored back on the handler,
                    // so later events reuse the same interaction list.
                    val tracker = handler.gestureState ?: GestureState().also {
                        it.bounded = handler.bounded
                        it.onInvalidate = handler.onInvalidate
                        it.alpha = ep(0f)
                        it.interactions = ArrayList<jy3>()
                        FlowUtils.invalidate(handler)
                        handler.gestureState = it
                    }
                    // Only the listed event kinds change the list. Anything else returns without
                    // touching the tracker.
                    val pointers = tracker.interactions as ArrayList<jy3>
                    when (e) {
                        is PointerDown -> pointers.add(e)
                        is PointerDrag -> pointers.add(e)
                        is PointerUp -> pointers.add(e)
                        is CancelEvent -> pointers.remove(e.start)
                        is ToolDown -> pointers.remove(e.start)
                        is ToolUpEvent -> pointers.remove(e.start)
                        is ToolUp -> pointers.remove(e.start)
                        else -> return
                    }

                    val newFrameinfo = pointers.lastOrNull()
                    // The newest remaining interaction decides the visual state, and nothing is
                    // launched when it equals tracker.current.
                    if (tracker.current != newFrameinfo) {
                        if (newFrameinfo != null) {
                            (tracker.onInvalidate as InvalidateAction).invoke()
                            // The target alpha rises from down (0.08) through drag (0.1) to up
                            // (0.16), and drag and up use TweenTiming(45, ...) instead of the
                            // default spec.
                            val targetAlpha = when (newFrameinfo) {
                                is PointerDown -> 0.08f
                                is PointerDrag -> 0.1f
                                is PointerUp -> 0.16f
                                else -> 0f
                            }
                            val animationSpec = when (newFrameinfo) {
                                is PointerDown -> AnimationDefaults.defaultSpec
                                is PointerDrag -> TweenTiming(45, 0, EasingCurves.standard)
                                is PointerUp -> TweenTiming(45, 0, EasingCurves.standard)
                                else -> AnimationDefaults.defaultSpec
                            }
                            CoroutineLauncher.launch(
                                self,
                                null,
                                null,
                                AnimationJob(tracker, targetAlpha, animationSpec, null),
                                3,
                            )
                        } else {
                            val previous = tracker.current
                            // When the list empties, the reset spec depends on the interaction
                            // that just ended; only an ended up uses TweenTiming(150, ...).
                            val resetSpec = when (previous) {
                                is PointerDown -> AnimationDefaults.defaultSpec
                                is PointerDrag -> AnimationDefaults.defaultSpec
                                is PointerUp -> TweenTiming(150, 0, EasingCurves.standard)
                                else -> AnimationDefaults.defaultSpec
                            }
                            CoroutineLauncher.launch(self, null, null, ResetJob(tracker, resetSpec, null, 1), 3)
                        }

                        // current is set after the launch, so the next emit compares against the
                        // newest interaction.
                        tracker.current = newFrameinfo
                    }
                }
            }
            16 -> {
                val self = owner as GridStore
                val latest = value as List<FileEntry>
                val filteredEntries = state as ArrayList<FileEntry>
                // remainingSlots is how many entries of this chunk still fit under 2000. With 1990
                // held and a chunk of 25, it is 10, so 10 entries are added and hasMore becomes
                // true.
                val remainingSlots = 2000 - filteredEntries.size
                filteredEntries.addAll(latest.take(remainingSlots))
                val hasMore = latest.size > remainingSlots || filteredEntries.size >= 2000
                // The new hasMore is ORed with the stored one, so once it is true it stays true.
                self._state.update { state ->
                    state.copy(
                        items = filteredEntries.toList(),
                        hasMore = state.hasMore || hasMore,
                    )
                }
            }
            17 -> {
                val newValue = (value as LongHolder).packed
                val self = state as ep
                val currentValue = (self.animation.target.getValue() as LongHolder).packed
                // 9205357640488583168 marks an unspecified packed value; animate only when both values
                // are specified and their low 32-bit float halves differ.
                if ((currentValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((currentValue and 0xffffffffL).toInt()) != Float.fromBits((newValue and 0xffffffffL).toInt())
                ) {
                    // The job is launched in the owner's scope and not awaited, so emit returns
                    // while the animation may still be running.
                    CoroutineLauncher.launch(owner as CoroutineScope, null, null, ScrollJob(self, newValue, null, 2), 3)
                } else {
                    self.snapTo(LongHolder(newValue))
                }
            }
            // The number is converted with toInt before the positive check, so fractional values
            // are truncated first.
            18 -> startOnce((value as Number).toInt())
            // Kind 19 applies the same animate-or-snap rule as kind 17, but to the tracker held by
            // the state object, and passes 4 instead of 2 to ScrollJob.
            19 -> {
                val newValue = (value as LongHolder).packed
                val self = state as cc8
                val tracker = self.tracker
                val previousValue = (tracker.animation.target.getValue() as LongHolder).packed
                if ((previousValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((previousValue and 0xffffffffL).toInt()) != Float.fromBits((newValue and 0xffffffffL).toInt())
                ) {
                    CoroutineLauncher.launch(owner as CoroutineScope, null, null, ScrollJob(self, newValue, null, 4), 3)
                } else {
                    tracker.snapTo(LongHolder(newValue))
                }
            }
            else -> {
                val self = owner as ScrollLock
                val event = value as jy3
                // The count rises by one for each PointerMove and falls by one for either end
                // event, and the lock stays hidden while it is positive.
                val pressCount = state as Counter
                if (event is PointerMove) {
                    pressCount.count++
                } else if (event is PointerOutDelta) {
                    pressCount.count--
                } else if (event is PointerOutEnd) {
                    pressCount.count--
                }
                val hidden = pressCount.count > 0
                // refresh runs only when the hidden state actually flips, not on every event.
                if (self.isHidden != hidden) {
                    self.isHidden = hidden
                    self.refresh()
                }
            }
        }
    }
}

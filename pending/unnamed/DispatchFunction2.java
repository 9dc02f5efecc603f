/*
 * A single function object that runs one of many one-argument behaviours, chosen by the switchId
 * fixed at construction, against the receiver held by its superclass. Each branch casts the
 * receiver and the argument to the types that branch expects. Many branches update a MutableState
 * with a compareAndSet retry loop that rebuilds the new value from whatever value is current.
 * Others toggle selection sets, cancel presses, broadcast table invalidations or return a result
 * to the calling Activity. Branches run only for their side effects return UnitResult.INSTANCE,
 * and the rest return the delegate's result.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.aldemex.filemanager.MainActivity;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Bound function reference whose invoke(Object) behaviour depends entirely on switchId; the
 * receiver field inherited from BoundFunctionReference must match the type the chosen branch casts
 * to, or invoke throws ClassCastException.
 */
public final class DispatchFunction2 extends BoundFunctionReference implements ArgHandler {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls through to the default branch.
     */
    public final int switchId;

    /**
     * The arguments are reordered when forwarded, so the superclass gets arity, flags, owner,
     * receiver, name, signature in that order.
     */
    public DispatchFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, flags, owner, receiver, name, signature);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object o) {
        int switchId = this.switchId;
        // Starts as null so every early exit in branch 0 returns null, meaning no qualifier
        // applies.
        MutabilityQualifiers qualifiers = null;
        // Shared return value for all branches that only cause side effects.
        UnitResult unit = UnitResult.INSTANCE;
        switch (switchId) {
            case 0:
                {
                    QualifierResolver receiver = (QualifierResolver) this.receiver;
                    // A null name, for an argument the resolver cannot name, skips straight to
                    // returning null.
                    QualifiedName qualifiedName = QualifierResolver.qualifiedNameOf(o);
                    if (qualifiedName != null) {
                        MutabilityQualifier qualifier;
                        if (AnnotationNames.READ_ONLY_ANNOTATIONS.contains(qualifiedName)) {
                            qualifier = MutabilityQualifier.READ_ONLY;
                        } else {
                            // Names found in neither the read-only nor the mutable set return null
                            // without consulting the reporting level.
                            if (!AnnotationNames.MUTABLE_ANNOTATIONS.contains(qualifiedName)) {
                                return qualifiers;
                            }
                            qualifier = MutabilityQualifier.MUTABLE;
                        }
                        // The level is looked up per annotation name through the settings' lookup
                        // function.
                        ReportingLevel level = (ReportingLevel) ((LevelLookup) receiver.settings.levelLookup).invoke(qualifiedName);
                        // A qualifier is produced only when the level is neither IGNORE nor a
                        // warning; both of those cases leave the result null.
                        if (level != ReportingLevel.IGNORE && !level.isWarning()) {
                            qualifiers = new MutabilityQualifiers(qualifier, level.isWarning());
                        }
                    }
                    return qualifiers;
                }
            case 1:
                {
                    // Unboxing throws NullPointerException if the argument is null.
                    boolean booleanValue = (Boolean) o;
                    InteractionNode receiver = (InteractionNode) this.receiver;
                    SlotSet presses = receiver.activePresses;
                    // True enables the node; false cancels outstanding presses and then resets
                    // press state.
                    if (booleanValue) {
                        receiver.handleEnabled();
                    } else {
                        // Without an interaction source no cancel tasks are launched, but the
                        // presses are still cleared and the node still disabled below.
                        if (receiver.interactionSource != null) {
                            // Walk the slot metadata and cancel every occupied press.
                            Object[] elements = presses.elements;
                            long[] metadata = presses.metadata;
                            // Metadata arrays shorter than two words give a negative value, and
                            // the walk is skipped entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Groups failing this mask test are skipped without looking at
                                    // any of their slots.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Yields 8 for every group before the last and 7 for the
                                        // last, e.g. group 0 with lastGroup 2 gives 8 - (~(-2) >>>
                                        // 31) = 8 - 0 = 8, while group 2 gives 8 - (~0 >>> 31) = 8
                                        // - 1 = 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A slot counts as occupied when its metadata byte,
                                            // the low byte of the shifted word, is below 128.
                                            if ((word & 0xffL) < 128L) {
                                                // Slot index is group times 8 plus slot, e.g. group
                                                // 1 slot 3 reads elements[11].
                                                PressEvent press = (PressEvent) elements[(group << 3) + slot];
                                                CoroutineLauncher.launch(receiver.getCoroutineScope(), null, null, new PressCancelTask(receiver, press, null, 0), 3);
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group scans fewer than 8 slots, so this
                                        // ends the walk after it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // The current press is cancelled separately from the set of active
                            // presses.
                            PressEvent press = receiver.currentPress;
                            if (press != null) {
                                CoroutineLauncher.launch(receiver.getCoroutineScope(), null, null, new PressCancelTask(receiver, press, null, 1), 3);
                            }
                        }
                        // Clearing happens after the walk so every element was read before the set
                        // is emptied.
                        presses.clear();
                        receiver.currentPress = null;
                        receiver.handleDisabled();
                    }
                    return unit;
                }
            case 2:
                {
                    Event event = (Event) o;
                    EventHost.dispatchEvent((EventHost) this.receiver, event);
                    return unit;
                }
            case 3:
                {
                    Event event = (Event) o;
                    EventHost.dispatchEvent((EventHost) this.receiver, event);
                    return unit;
                }
            case 4:
                {
                    boolean booleanValue = (Boolean) o;
                    FileStore receiver = (FileStore) this.receiver;
                    MutableState state = receiver.state;
                    // The state is rewritten and listeners notified only when the read-only flag
                    // actually changes.
                    if (((FileState) state.getValue()).readOnly != booleanValue) {
                        Object value;
                        // Retries until the copy built from the latest value is stored, so a
                        // concurrent update between read and write is not lost.
                        while (!state.compareAndSet(value = state.getValue(),
                                FileState.copy((FileState) value, null, null, null, booleanValue, false, false, null, false, null, 1015))) {}
                        receiver.notifyChanged();
                    }
                    return unit;
                }
            case 5:
                {
                    UpdateRequest request = (UpdateRequest) o;
                    UpdateDispatcher.dispatch((MultiModeHolder) this.receiver, request);
                    return unit;
                }
            case 6:
                {
                    UpdateRequest request = (UpdateRequest) o;
                    UpdateDispatcher.dispatch((MultiModeHolder) this.receiver, request);
                    return unit;
                }
            case 7:
                {
                    String s = (String) o;
                    return Parser.parse(s);
                }
            case 8:
                {
                    SuspendContinuation continuation = (SuspendContinuation) o;
                    return ((Repository) this.receiver).fetch(continuation);
                }
            case 9:
                {
                    SuspendContinuation continuation = (SuspendContinuation) o;
                    return ((Repository) this.receiver).fetch(continuation);
                }
            case 10:
                {
                    SuspendContinuation continuation = (SuspendContinuation) o;
                    return ((Interactor) this.receiver).intercept(continuation);
                }
            case 11:
                {
                    SuspendContinuation continuation = (SuspendContinuation) o;
                    return ((Interactor) this.receiver).intercept(continuation);
                }
            case 12:
                {
                    String s = (String) o;
                    return ((Navigator) this.receiver).get(s);
                }
            case 13:
                {
                    Request request = (Request) o;
                    return ((Dispatcher) this.receiver).schedule(request);
                }
            case 14:
                {
                    Token token = (Token) o;
                    // Builds a new manager on every call.
                    return new InternalManager((Dispatcher) this.receiver, token);
                }
            case 15:
                {
                    String s = (String) o;
                    SelectionStore receiver = (SelectionStore) this.receiver;
                    MutableState state = receiver.state;
                    Object previous;
                    SelectionState current;
                    Set updated;
                    // Retries the whole toggle if another writer changed the state before
                    // compareAndSet.
                    do {
                        Object value;
                        previous = value = state.getValue();
                        current = (SelectionState) value;
                        updated = CollectionUtils.toMutableSet((Iterable) current.selectedNames);
                        // Toggles membership: with selectedNames {"a"}, passing "a" yields {} and
                        // passing "b" yields {"a", "b"}.
                        if (!updated.remove(s)) {
                            updated.add(s);
                        }
                    } while (!state.compareAndSet(previous, SelectionState.copy(current, null, null, null, updated, 0, false, null, 119)));
                    return unit;
                }
            case 16:
                {
                    FileEntry entry = (FileEntry) o;
                    SelectionStore receiver = (SelectionStore) this.receiver;
                    Uri uri = entry.uri;
                    MutableState state = receiver.state;
                    Object previous;
                    SelectionState current;
                    Set updated;
                    do {
                        Object value;
                        previous = value = state.getValue();
                        current = (SelectionState) value;
                        // Same toggle as the name branch but keyed by the entry's uri and stored
                        // in selectedUris.
                        updated = CollectionUtils.toMutableSet((Iterable) current.selectedUris);
                        if (!updated.remove(uri)) {
                            updated.add(uri);
                        }
                    } while (!state.compareAndSet(previous, SelectionState.copy(current, null, null, updated, null, 0, false, null, 123)));
                    return unit;
                }
            case 17:
                {
                    int intValue = ((Number) o).intValue();
                    FileOperationViewModel receiver = (FileOperationViewModel) this.receiver;
                    MutableState uiState = receiver.uiState;
                    List items = ((ImportUiState) uiState.getValue()).items;
                    // Acts only on a valid index that is not the last, e.g. with 4 items index 1
                    // qualifies but index 3 and index 4 do nothing.
                    if (intValue >= 0 && intValue < ((Collection) items).size() && intValue != ListUtils.lastIndex(items)) {
                        // Keeps items up to and including the index, e.g. index 1 keeps the first
                        // 2 items.
                        List rollbackItems = CollectionUtils.take((Iterable) items, intValue + 1);
                        Object value;
                        // Rolls the list back and resets the status to IDLE, retrying until the
                        // compareAndSet succeeds.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                ImportUiState.copy((ImportUiState) value, rollbackItems, ImportStatus.IDLE, false, null, null, null, false, EmptyElements.INSTANCE, null, null, null,
                                1908))) {}
                        // Navigates to the uri of the item that is now last, which is the item at
                        // the chosen index.
                        receiver.navigateTo(((ListItem) CollectionUtils.last(rollbackItems)).uri);
                    }
                    return unit;
                }
            case 18:
                {
                    Set tableIds = (Set) o;
                    ListenerRegistry receiver = (ListenerRegistry) this.receiver;
                    ReentrantLock lock = receiver.lock;
                    lock.lock();
                    List observers;
                    try {
                        // Copies the observers while holding the lock so the loop below runs
                        // without the lock and against a list that cannot change underneath it.
                        observers = CollectionUtils.toList((Iterable) receiver.observers.values());
                    } finally {
                        lock.unlock();
                    }
                    for (Observer observer : (List<Observer>) observers) {
                        int[] observedIds = observer.tableIds;
                        int length = observedIds.length;
                        // Observers with no table ids keep this default and fall through to the
                        // emptiness check.
                        Object invalidated = EmptyElements.INSTANCE;
                        if (length != 0) {
                            if (length != 1) {
                                SetBuilder builder = new SetBuilder();
                                int index = 0;
                                // tableNames is read by the same index as tableIds, e.g. observed
                                // ids {3, 7} with changed ids {7} collects only tableNames[1].
                                for (int tableId : observedIds) {
                                    int next = index + 1;
                                    if (tableIds.contains(tableId)) {
                                        builder.add(observer.tableNames[index]);
                                    }
                                    index = next;
                                }
                                invalidated = SetFactory.build(builder);
                            } else if (tableIds.contains(observedIds[0])) {
                                invalidated = observer.singleTableSet;
                            }
                        }
                        if (!((Collection) invalidated).isEmpty()) {
                            InvalidationCallback callback = observer.callback;
                            InvalidationClient client = (InvalidationClient) callback.client;
                            // A stopped client is skipped, and the loop moves on to the next
                            // observer.
                            if (client.stopped.get()) {
                                continue;
                            }
                            try {
                                InvalidationService service = client.service;
                                // With no service bound, nothing is sent for this observer.
                                if (service != null) {
                                    int clientId = client.clientId;
                                    service.broadcastInvalidation((String[]) ((Collection) invalidated).toArray(new String[0]), clientId);
                                }
                            } catch (RemoteException exception) {
                                Log.w("ROOM", "Cannot broadcast invalidation", exception);
                            }
                        }
                    }
                    return unit;
                }
            case 19:
                {
                    Throwable e = (Throwable) o;
                    ((ErrorReporter) this.receiver).report(e);
                    return unit;
                }
            case 20:
                {
                    Query query = (Query) o;
                    return ((Filter) this.receiver).filter(query);
                }
            case 21:
                {
                    ThresholdOption option = (ThresholdOption) o;
                    ListStore receiver = (ListStore) this.receiver;
                    MutableState state = receiver.state;
                    // Only a different threshold updates the state and triggers re-sorting.
                    if (((LargeFilesUiState) state.getValue()).threshold != option) {
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                                LargeFilesUiState.copy((LargeFilesUiState) value, option, null, null, false, false, false, null, 254))) {}
                        // Runs after the new threshold is stored, so the re-sort sees it.
                        receiver.onSortChanged();
                    }
                    return unit;
                }
            case 22:
                {
                    FileEntry entry = (FileEntry) o;
                    ((ListStore) this.receiver).select(entry);
                    return unit;
                }
            case 23:
                {
                    Request request = (Request) o;
                    return ((FileResolver) this.receiver).resolve(request);
                }
            case 24:
                {
                    Request request = (Request) o;
                    return ((FileResolver) this.receiver).resolveAll(request);
                }
            case 25:
                {
                    List list = (List) o;
                    Activity receiver = (MainActivity) this.receiver;
                    // An empty list returns result code 0, Activity.RESULT_CANCELED, with no data.
                    if (list.isEmpty()) {
                        receiver.setResult(0);
                    } else {
                        Intent intent = new Intent();
                        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the
                        // caller read the returned uris.
                        intent.addFlags(1);
                        // One uri goes in the intent data; two or more are carried as ClipData,
                        // the first supplying the initial item and the rest added in order.
                        if (list.size() == 1) {
                            intent.setData((Uri) CollectionUtils.first(list));
                        } else {
                            ClipData data = new ClipData(new ClipDescription(null, new String[]{"*/*"}),
                                    new ClipData.Item((Uri) CollectionUtils.first(list)));
                            for (Uri uri : (List<Uri>) CollectionUtils.drop((Iterable) list, 1)) {
                                data.addItem(new ClipData.Item(uri));
                            }
                            intent.setClipData(data);
                        }
                        // Result code -1 is Activity.RESULT_OK.
                        receiver.setResult(-1, intent);
                    }
                    // The activity finishes in both the empty and the non-empty case.
                    receiver.finish();
                    return unit;
                }
            case 26:
                {
                    boolean booleanValue = (Boolean) o;
                    ((FlagHolder) this.receiver).dispatcher.post(new BooleanEmitter(booleanValue, 7));
                    return unit;
                }
            case 27:
                {
                    boolean booleanValue = (Boolean) o;
                    ((FlagHolder) this.receiver).dispatcher.post(new BooleanEmitter(booleanValue, 9));
                    return unit;
                }
            case 28:
                {
                    boolean booleanValue = (Boolean) o;
                    ((FlagHolder) this.receiver).dispatcher.post(new BooleanEmitter(booleanValue, 8));
                    return unit;
                }
            default:
                {
                    // Reached for every switchId not handled above, not only 29.
                    boolean booleanValue = (Boolean) o;
                    ((FlagHolder) this.receiver).dispatcher.post(new BooleanEmitter(booleanValue, 6));
                    return unit;
                }
        }
    }
}

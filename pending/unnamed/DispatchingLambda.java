/*
 * Implements ArgHandler as one class whose invoke behaviour is chosen by switchId, with arg1 and
 * arg2 holding the values captured at construction and obj being the call argument. Each case
 * casts these three to the types it expects, so a switchId must be paired with arguments of
 * matching types or invoke fails with ClassCastException. Most cases act through side effects and
 * return UnitValue.INSTANCE. Others return a new object such as a flow, a disposal action, a
 * listener, a list or a registry. Any throwable raised inside, checked ones included, escapes
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.aldemex.filemanager.R;
import com.aldemex.filemanager.core.database.FavoriteDao_Impl;
import com.aldemex.filemanager.core.database.FavoriteEntity;
import com.unity3d.ads.core.data.datasource.AndroidUnityBootConfigDataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DispatchingLambda implements ArgHandler {

    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value falls
     * to the default, which builds a ScopedRegistry.
     */
    public final int switchId;
    public final Object arg1;
    public final Object arg2;

    public DispatchingLambda(int switchId, Object obj, Object obj2) {
        this.switchId = switchId;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    /**
     * Fixes the channel-writing case 15, with the counter as arg1 and the target channel as arg2.
     */
    public DispatchingLambda(WriteContext writeContext, Counter counter, WritableByteChannel writableByteChannel) {
        this.switchId = 15;
        this.arg1 = counter;
        this.arg2 = writableByteChannel;
    }

        /**
         * Fixes the drag-delta case 19, with the gesture state as arg1 and the axis as arg2.
         */
        public DispatchingLambda(GestureState gestureState, DragScope dragScope, LayoutAxis axis) {
            this.switchId = 19;
            this.arg1 = gestureState;
            this.arg2 = axis;
        }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i;
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.switchId) {
                case 0:
                    ((ActionCallbacks) this.arg1).release((PointerOutEnd) this.arg2);
                    return unit;
                case 1:
                    AccessibilityStateTracker tracker = (AccessibilityStateTracker) this.arg1;
                    AccessibilityManager accessibilityManager = (AccessibilityManager) this.arg2;
                    // Only the ON_RESUME event does anything; each resume copies the manager's
                    // current flags into the trackers before registering them, so their state is
                    // right even before the first change callback.
                    if (((LifecycleEventType) obj) == LifecycleEventType.ON_RESUME) {
                        boolean enabled = accessibilityManager.isEnabled();
                        tracker.enabledState.setValue(enabled);
                        accessibilityManager.addAccessibilityStateChangeListener(tracker);
                        TouchExplorationTracker touchTracker = tracker.touchExplorationTracker;
                        if (touchTracker != null) {
                            boolean touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                            touchTracker.state.setValue(touchExplorationEnabled);
                            accessibilityManager.addTouchExplorationStateChangeListener(touchTracker);
                        }
                        // Service-state listeners are registered only on API 33 and above, and
                        // only when a servicesTracker exists.
                        if (Build.VERSION.SDK_INT >= 33) {
                            ServicesStateTracker servicesTracker = tracker.servicesTracker;
                            if (servicesTracker != null) {
                                boolean primaryEnabled = AccessibilityStateTracker.readPrimaryServiceState(accessibilityManager);
                                servicesTracker.primaryState.setValue(primaryEnabled);
                                boolean secondaryEnabled = AccessibilityStateTracker.readSecondaryServiceState(accessibilityManager);
                                servicesTracker.secondaryState.setValue(secondaryEnabled);
                                AccessibilityCompat.addServicesStateListener(accessibilityManager, ListenerCasts.asServicesListener(servicesTracker));
                            }
                        }
                    }
                    return unit;
                case 2:
                    ListOperations listOperations = (ListOperations) this.arg1;
                    ArgHandler itemContent = (ArgHandler) this.arg2;
                    LazyItemScopeBuilder scopeBuilder = (LazyItemScopeBuilder) obj;
                    // The item count, key, content type and content functions all read the same
                    // items list, so keys and content stay aligned by index.
                    List items = listOperations.items;
                    IndexedSelector selector = new IndexedSelector(4);
                    int itemCount = items.size();
                    IndexedKeyFunction keyFunction = new IndexedKeyFunction(2, selector, items);
                    ContentTypeFunction contentTypeFunction = new ContentTypeFunction(0, items);
                    ItemContentFunction contentFunction = new ItemContentFunction(items, itemContent, 0);
                    scopeBuilder.addItems(itemCount, keyFunction, contentTypeFunction, new ComposableBlock(802480018, contentFunction, true));
                    return unit;
                case 3:
                    SourceFlow sourceFlow = (SourceFlow) this.arg1;
                    ViewScopedCollector viewScopedCollector = (ViewScopedCollector) this.arg2;
                    // Returns a new flow over sourceFlow with the collector callback applied;
                    // nothing is collected here.
                    return new MappedFlow(sourceFlow, new CollectorCallback(viewScopedCollector, 11));
                case 4:
                    PopupWindowLayout popupLayout = (PopupWindowLayout) this.arg1;
                    PopupPlacement placement = (PopupPlacement) this.arg2;
                    // The provider is set before refreshPosition, so the recomputed position uses
                    // the new placement; a fresh IndexedDisposable(0) is returned.
                    popupLayout.setPositionProvider(placement);
                    popupLayout.refreshPosition();
                    return new IndexedDisposable(0);
                case 5:
                    return AndroidUnityBootConfigDataSource.a((String) this.arg1, (ValueMapper) this.arg2, (String) obj);
                case 6:
                    ValueSink sink = (ValueSink) this.arg1;
                    Bounds bounds = (Bounds) this.arg2;
                    // Combines the incoming bounds with the captured bounds and forwards the
                    // result to the sink.
                    sink.accept(((Bounds) obj).combine(bounds));
                    return unit;
                case 7:
                    FileStore fileStore = (FileStore) this.arg1;
                    PendingValue pendingApk = (PendingValue) this.arg2;
                    Uri targetUri = (Uri) obj;
                    // The pending APK is read and cleared before the null checks, so it is
                    // consumed once even when no target Uri came back.
                    ApkInfo apkInfo = (ApkInfo) pendingApk.getValue();
                    pendingApk.setValue(null);
                    if (targetUri != null && apkInfo != null) {
                        String str3 = apkInfo.sourcePath;
                        if (str3 == null) {
                            // A missing source path is shown as a not-found error instead of
                            // building an entry.
                            fileStore.showError(new ErrorMessage2(R.string.error_not_found, ListsKt.asArgs(new Object[0])));
                        } else {
                            // The display name is label-versionName.apk, so label Notes and
                            // version 2.1 give Notes-2.1.apk, stored with the APK MIME type.
                            FileEntry fileEntry = new FileEntry(Objects.requireNonNull(Uri.fromFile(new File(str3))), apkInfo.label + "-" + apkInfo.versionName + ".apk", str3, apkInfo.size, apkInfo.modifiedTime, "application/vnd.android.package-archive", false, false);
                            // The work with fileEntry and targetUri continues in a coroutine
                            // launched on the file store's scope, and invoke returns without
                            // waiting for it.
                            CoroutineLauncher.launch(ComposeAppUtils.scopeOf(fileStore), null, null, new SuspendBlock(fileStore, fileEntry, targetUri, null, 7), 3);
                        }
                    }
                    return unit;
                case 8:
                    SessionController controller = (SessionController) this.arg1;
                    PendingRequest pendingRequest = (PendingRequest) this.arg2;
                    ResultEvent resultEvent = (ResultEvent) obj;
                    // Cancels any active job and resumes the waiting continuation, clearing both
                    // references, so a second invocation neither cancels nor resumes anything
                    // again.
                    CancellableTask activeJob = controller.activeJob;
                    if (activeJob != null) {
                        activeJob.cancel();
                    }
                    controller.activeJob = null;
                    ResumeTarget resumeTarget = pendingRequest.continuation;
                    if (resumeTarget != null) {
                        resumeTarget.resume(unit);
                    }
                    pendingRequest.continuation = null;
                    return unit;
                case 9:
                    ListenerRegistry registry = (ListenerRegistry) this.arg1;
                    RegistryListener registryListener = (RegistryListener) this.arg2;
                    // Registers the listener immediately and returns a DisposeAction that carries
                    // the same registry and listener.
                    registry.register(registryListener);
                    return new DisposeAction(0, registry, registryListener);
                case 10:
                    // Handling of the input event is deferred to a coroutine in the captured
                    // scope, so invoke returns immediately.
                    CoroutineLauncher.launch((TaskScope) this.arg1, null, null, new SuspendTask((InputEvent) obj, (StateHolder) this.arg2, null, 7), 3);
                    return unit;
                case 11:
                    PlaceableItem placeable = (PlaceableItem) this.arg1;
                    // Places the item at offset 0,0 using the layer taken from the alignment info.
                    LayoutPlacer.place((LayoutPlacer) obj, placeable, 0, 0, ((AlignmentInfo) this.arg2).layer);
                    return unit;
                case 12:
                    ShapeOutline outline = (ShapeOutline) this.arg1;
                    PaintBrush brush = (PaintBrush) this.arg2;
                    DrawingScope drawingScope = (DrawingScope) obj;
                    // Content is drawn first, so the outline is painted on top of it.
                    drawingScope.drawContent();
                    DrawHelpers.drawOutline(drawingScope, outline, brush, 0.0F, null, 60);
                    return unit;
                case 13:
                    BorderNode borderNode = (BorderNode) this.arg1;
                    PaintBrush brush2 = (PaintBrush) this.arg2;
                    DrawingScope drawingScope2 = (DrawingScope) obj;
                    drawingScope2.drawContent();
                    // Same as case 12, except the outline is read from the border node at draw
                    // time, so a changed outline is picked up on the next draw.
                    DrawHelpers.drawOutline(drawingScope2, borderNode.outline, brush2, 0.0F, null, 60);
                    return unit;
                case 14:
                    RegistrationHandle handle = (RegistrationHandle) this.arg1;
                    Subscriber subscriber = (Subscriber) this.arg2;
                    ((SubscriberList) handle.subscribers).remove(subscriber);
                    return unit;
                case 15:
                    ByteBuffer byteBuffer = (ByteBuffer) obj;
                    Counter counter = (Counter) this.arg1;
                    WritableByteChannel writableByteChannel = (WritableByteChannel) this.arg2;
                    // The inner loop keeps writing while bytes remain and the last write made
                    // progress, and counter.lastWritten holds the byte count of the most recent
                    // write. An IOException from the channel propagates through sneakyThrow.
                    while (byteBuffer.hasRemaining()) {
                        do {
                            counter.lastWritten = writableByteChannel.write(byteBuffer);
                        } while (byteBuffer.hasRemaining() && counter.lastWritten > 0);
                    }
                    return unit;
                case 16:
                    ValueProvider valueProvider = (ValueProvider) this.arg1;
                    ArchiveStore archiveStore = (ArchiveStore) this.arg2;
                    ConflictPolicy eventType = (ConflictPolicy) obj;
                    // DUPLICATES only calls the provider; any other policy is written into the
                    // archive UI state.
                    if (eventType == ConflictPolicy.DUPLICATES) {
                        valueProvider.invoke();
                    } else {
                        FlowImpl archiveState = archiveStore.uiState;
                        Object currentState;
                        do {
                            // Compare-and-set loop: if another writer changes uiState between
                            // getValue and compareAndSet, the copy is rebuilt from the newer state
                            // and retried, so no concurrent update is lost.
                            currentState = archiveState.getValue();
                        } while (!archiveState.compareAndSet(currentState, ArchiveState.copy((ArchiveState) currentState, null, false, eventType, EmptyEntries.INSTANCE, false, null, 103)));
                    }
                    return unit;
                case 17:
                    TextInputState textInputState = (TextInputState) this.arg1;
                    PaintBrush brush3 = (PaintBrush) this.arg2;
                    DrawingScope drawingScope3 = (DrawingScope) obj;
                    drawingScope3.drawContent();
                    // The fill is drawn over the content only while the field is focused or has a
                    // selection.
                    if (((Boolean) textInputState.focusedState.getValue()).booleanValue() || ((Boolean) textInputState.selectionState.getValue()).booleanValue()) {
                        DrawHelpers.drawRectFill(drawingScope3, brush3, 0L, 0L, 0.0F, null, 126);
                    }
                    return unit;
                case 18:
                    DropPredicate dropPredicate = (DropPredicate) this.arg1;
                    DragAndDropListener dragAndDropListener = (DragAndDropListener) this.arg2;
                    // Returns the listener only when the predicate accepts the drag event, and
                    // null otherwise, so a rejected event gets no target.
                    if (((Boolean) dropPredicate.invoke((DragEventHolder) obj)).booleanValue()) {
                        return dragAndDropListener;
                    }
                    return null;
                case 19:
                    GestureState gestureState = (GestureState) this.arg1;
                    LayoutAxis axis = (LayoutAxis) this.arg2;
                    // Mode 0 treats target as an AnimatedValue; any other mode treats it as a
                    // DeltaListener.
                    i = gestureState.mode;
                    // The packed delta is scaled by 1.0 before the axis component is pulled out as
                    // a float.
                    long scaled = LongHolder.scale(1.0f, ((DragDelta) obj).packed);
                    UnitScale unitScale = UnitScales.DEFAULT;
                    // The packed value holds x in the high and y in the low 32 bits.
                    float intBitsToFloat = Float.intBitsToFloat((int) (axis == LayoutAxis.Vertical ? scaled & 4294967295L : scaled >> 32));
                    switch (i) {
                        case 0:
                            AnimatedValue animatedValue = (AnimatedValue) gestureState.target;
                            // The delta is coerced by the animated value before it is stored in
                            // its holder.
                            ValueSetter.set(animatedValue.holder, animatedValue.coerce(intBitsToFloat));
                            break;
                        default:
                            ((DeltaListener) gestureState.target).onDelta.invoke(Float.valueOf(intBitsToFloat));
                            break;
                    }
                    return unit;
                case 20:
                    // Delegates to the favorites DAO, running its query for the captured entity on
                    // the given database.
                    return FavoriteDao_Impl.runFavoriteQuery((FavoriteDao_Impl) this.arg1, (FavoriteEntity) this.arg2, (SqliteDatabase) obj);
                case 21:
                    FileOperationViewModel fileOperationViewModel = (FileOperationViewModel) this.arg1;
                    DialogController dialogController = (DialogController) this.arg2;
                    Intent intent = ((ActivityResultData) obj).intent;
                    // A result may carry no intent, or an intent without data, and either leaves
                    // data null.
                    Uri data = intent != null ? intent.getData() : null;
                    FlowImpl flowImpl = fileOperationViewModel.uiState;
                    // The pending operation is read before the state update below, so the value
                    // used later is the one present when the result arrived.
                    PendingOperation pendingOperation = ((ImportUiState) flowImpl.getValue()).pendingOperation;
                    Object uiValue;
                    do {
                        uiValue = flowImpl.getValue();
                    } while (!flowImpl.compareAndSet(uiValue, ImportUiState.copy((ImportUiState) uiValue, null, null, false, null, null, null, false, null, null, null, null, 1535)));
                    handled:
                    {
                        if (data != null && pendingOperation != null) {
                            ContextHolder contextHolder = fileOperationViewModel.contextHolder;
                            if (contextHolder != null) {
                                Object permissionResult;
                                try {
                                    ContentResolver contentResolver = contextHolder.context.getContentResolver();
                                    // Flags 3 combine FLAG_GRANT_READ_URI_PERMISSION (1) and
                                    // FLAG_GRANT_WRITE_URI_PERMISSION (2), keeping read and write
                                    // access to the chosen Uri across restarts. Any throwable is
                                    // caught and turned into a failure value instead of escaping.
                                    contentResolver.takePersistableUriPermission(data, 3);
                                    permissionResult = Boolean.TRUE;
                                } catch (Throwable th) {
                                    permissionResult = new Result5(th);
                                }
                                // A Result5 marks a failure and counts as false, so only a granted
                                // permission leads to the operation-specific follow-up.
                                if ((Boolean) (permissionResult instanceof Result5 ? Boolean.FALSE : permissionResult)) {
                                    // Kind ordinal 0 clears the pending operation, ordinals 1 and
                                    // 2 reload, and any other ordinal goes to Unreachable and
                                    // returns null.
                                    int ordinal = pendingOperation.kind.ordinal();
                                    if (ordinal == 0) {
                                        FileOperationViewModel.clearPending(fileOperationViewModel);
                                    } else if (ordinal == 1 || ordinal == 2) {
                                        fileOperationViewModel.reload();
                                    } else {
                                        Unreachable.noBranchMatched();
                                        return null;
                                    }
                                    // Breaking out of the labelled block skips the error update
                                    // below.
                                    break handled;
                                }
                            }
                            // No context or the permission could not be taken: report it in the UI state.
                            Object errorValue;
                            do {
                                errorValue = flowImpl.getValue();
                            } while (!flowImpl.compareAndSet(errorValue, ImportUiState.copy((ImportUiState) errorValue, null, null, false, null, null, null, false, null, null, null, new ErrorMessage2(R.string.error_permission_denied, ListsKt.asArgs(new Object[0])), 1023)));
                        }
                    }
                    // The dialog is dismissed whenever a Uri came back, whether the permission
                    // step succeeded or not.
                    if (data != null) {
                        dialogController.dismiss();
                    }
                    return unit;
                case 22:
                    ((ActionCallbacks) this.arg1).release((PointerRecord) this.arg2);
                    return unit;
                case 23:
                    CallbackHost callbackHost = (CallbackHost) this.arg1;
                    ScheduledAction scheduledAction = (ScheduledAction) this.arg2;
                    // Removes the scheduled action from the host's handler, so it does not run if
                    // it is still queued.
                    callbackHost.handler.removeCallbacks(scheduledAction);
                    return unit;
                case 24:
                    BiCallback biCallback = (BiCallback) this.arg1;
                    ObservableValue observableValue = (ObservableValue) this.arg2;
                    ((FileEntry) obj).getClass();
                    // Passes the entry together with the view mode read at call time.
                    biCallback.invoke(obj, ((ViewSettings) observableValue.getValue()).mode);
                    return unit;
                case 25:
                    ModifierRegistry modifierRegistry = (ModifierRegistry) this.arg1;
                    RegisteredModifier registeredModifier = (RegisteredModifier) this.arg2;
                    modifierRegistry.registry.add(registeredModifier);
                    // Adds the modifier and marks the registry active, then returns a
                    // DisposeAction for this registry and modifier.
                    modifierRegistry.activeState.setValue(Boolean.TRUE);
                    return new DisposeAction(2, modifierRegistry, registeredModifier);
                case 26:
                    SpanLayoutProvider spanProvider = (SpanLayoutProvider) this.arg1;
                    LineMeasurer lineMeasurer = (LineMeasurer) this.arg2;
                    LineSpans lineSpans = spanProvider.lineConfiguration((Integer) obj);
                    int firstIndex = lineSpans.firstIndex;
                    List spans = lineSpans.spans;
                    ArrayList arrayList = new ArrayList(spans.size());
                    int size = spans.size();
                    // Each item starts at the sum of the spans before it. For example, spans 2 and
                    // 1 starting at item 5 yield (5, constraintsFor(0, 2)) and (6,
                    // constraintsFor(2, 1)).
                    int slotOffset = 0;
                    int itemIndex = firstIndex;
                    for (int k = 0; k < size; k++) {
                        int span = (int) ((ItemSpan) spans.get(k)).value;
                        Integer boxedIndex = Integer.valueOf(itemIndex);
                        long constraints = lineMeasurer.constraintsFor(slotOffset, span);
                        arrayList.add(new Pair2(boxedIndex, new PackedConstraints(constraints)));
                        itemIndex++;
                        slotOffset += span;
                    }
                    return arrayList;
                case 27:
                    LineMeasurer lineMeasurer2 = (LineMeasurer) this.arg1;
                    ItemMeasurer itemMeasurer = (ItemMeasurer) this.arg2;
                    int itemIndex2 = ((Integer) obj).intValue();
                    SpanLayoutProvider spanProvider2 = (SpanLayoutProvider) lineMeasurer2.spanProvider;
                    int slotCount = spanProvider2.slotCount;
                    // Measures a single item at slot 0 with its own span, which the provider gives
                    // for that index.
                    int itemSpan = spanProvider2.spanOf(itemIndex2);
                    long itemConstraints = lineMeasurer2.constraintsFor(0, itemSpan);
                    return itemMeasurer.measure(itemIndex2, 0, itemSpan, itemMeasurer.spacing, itemConstraints);
                case 28:
                    ScopedRegistry scopedRegistry = (ScopedRegistry) this.arg1;
                    // Stores arg2 and returns a DisposeAction for the same registry and entry.
                    scopedRegistry.entries.add(this.arg2);
                    return new DisposeAction(3, scopedRegistry, this.arg2);
                default:
                    RegistryFactory registryFactory = (RegistryFactory) this.arg1;
                    RegistryParent registryParent = (RegistryParent) this.arg2;
                    Map map = (Map) obj;
                    // Builds a new ScopedRegistry from the factory, the map passed as obj and the
                    // parent.
                    return new ScopedRegistry(registryFactory, map, registryParent);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke unwrapped; the throw keyword only
            // satisfies the compiler, since sneakyThrow throws itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from channel writes) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}

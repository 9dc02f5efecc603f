/*
 * Runs one of twenty small callbacks, chosen by caseIndex, each built from the two captured values
 * firstArg and secondArg plus the argument passed to invoke. The callbacks close a handle after a
 * hook runs, merge link styles by interaction bits, clip a layer to a link's text path, write
 * property pairs, update transfer and vault state flows, launch import or purge jobs, and register
 * lifecycle, view and transition hooks. Cases that register something return a disposable object
 * for the caller to keep; the others return Unit. Case 8 builds a case-9 instance so listener
 * callbacks are sent back to the thread that created it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.aldemex.filemanager.core.database.VaultEntryEntity;

import java.util.ArrayList;
import java.util.List;

public final class CoroutineBlock implements ArgHandler {
    /**
     * Selects the branch in invoke; values 0 to 19 have their own case and any other value runs
     * the default branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public CoroutineBlock(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Builds the case-1 style callback from the range and the tracker whose interactionState bits
     * drive the style merge.
     */
    public CoroutineBlock(LinkScope linkScope, AnnotatedRange range, PointerTracker pointerTracker) {
        this.caseIndex = 1;
        this.firstArg = range;
        this.secondArg = pointerTracker;
    }

    @Override // unnamed.ArgHandler
    public final Object invoke(Object obj) {
        // Each case casts firstArg, secondArg and obj to its own types, so a caseIndex paired with
        // the wrong arguments throws ClassCastException here.
        Object obj2 = this.firstArg;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.secondArg;
        switch (this.caseIndex) {
            case 0:
                NoArgHandler noArgHandler = (NoArgHandler) obj2;
                NoArgHandler closeCheck = (NoArgHandler) obj3;
                ClosableHandle handle = (ClosableHandle) obj;
                noArgHandler.invoke();
                // noArgHandler always runs first; a null closeCheck means the handle is always
                // closed, otherwise it is closed only when closeCheck returns true.
                if (closeCheck == null ? true : ((Boolean) closeCheck.invoke()).booleanValue()) {
                    handle.close();
                }
                return unit;
            case 1:
                AnnotatedRange range = (AnnotatedRange) obj2;
                IntStateHolder interactionState = ((PointerTracker) obj3).interactionState;
                StyleAnnotatorScope annotatorScope = (StyleAnnotatorScope) obj;
                LinkAnnotationItem linkItem = (LinkAnnotationItem) range.item;
                LinkStyleSet styles = linkItem.getStyles();
                StyleSpec baseStyle;
                if (styles != null) {
                    baseStyle = styles.style;
                } else {
                    baseStyle = null;
                }
                LinkStyleSet focusedStyles;
                StyleSpec focusedStyle;
                // Bits 1, 2 and 4 of interactionState pick the focused, hovered and pressed
                // styles, and each layer merges over the one before it; for state 5 the result is
                // base merged with focused, then hovered passes null to merge, then pressed is
                // merged on top.
                if ((1 & interactionState.getIntValue()) != 0 && (focusedStyles = linkItem.getStyles()) != null) {
                    focusedStyle = focusedStyles.focusedStyle;
                } else {
                    focusedStyle = null;
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle);
                }
                LinkStyleSet hoveredStyles;
                StyleSpec hoveredStyle;
                if ((interactionState.getIntValue() & 2) != 0 && (hoveredStyles = linkItem.getStyles()) != null) {
                    hoveredStyle = hoveredStyles.hoveredStyle;
                } else {
                    hoveredStyle = null;
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle);
                }
                LinkStyleSet pressedStyles;
                StyleSpec pressedStyle;
                if ((interactionState.getIntValue() & 4) != 0 && (pressedStyles = linkItem.getStyles()) != null) {
                    pressedStyle = pressedStyles.pressedStyle;
                } else {
                    pressedStyle = null;
                }
                // Stays null when the link has no styles and no bit picks one.
                Object mergedStyle = pressedStyle;
                if (hoveredStyle != null) {
                    mergedStyle = hoveredStyle.merge(pressedStyle);
                }
                Initializer initializer = new Initializer(0);
                // Replaces the scope's result with the source text restyled over this range.
                annotatorScope.result = annotatorScope.source.withStyle(new BranchedFunction(5, initializer, range, mergedStyle));
                return unit;
            case 2:
                LinkScope linkScope = (LinkScope) obj2;
                AnnotatedRange linkRange = (AnnotatedRange) obj3;
                LayerScope layerScope = (LayerScope) obj;
                AnnotatedText text = linkScope.text;
                Lazy lazy = linkScope.layoutState;
                LayoutResult layoutResult = (LayoutResult) lazy.getValue();
                ShapePath path;
                // A clip path is built only when the cached layout was made for this same text, so
                // offsets from another text's layout are never used.
                if (Equality.areEqual(text, layoutResult != null ? layoutResult.layoutInput.text : null)) {
                    LayoutResult layoutResult2 = (LayoutResult) lazy.getValue();
                    if (layoutResult2 != null) {
                        ParagraphSet paragraphs = layoutResult2.paragraphs;
                        // clipRange may give null, and then no clip is set.
                        AnnotatedRange clipped = LinkScope.clipRange(linkRange, layoutResult2);
                        if (clipped != null) {
                            int end = clipped.end;
                            int start = clipped.start;
                            path = layoutResult2.getPathForRange(start, end);
                            BoundsRect startBounds = layoutResult2.getBoundingBox(start);
                            // end is exclusive, so the last character of the range sits at end -
                            // 1.
                            int last = end - 1;
                            BoundsRect endBounds = layoutResult2.getBoundingBox(last);
                            float left;
                            // A link on one line starts at the smaller left edge of its first and
                            // last boxes; a link spanning lines starts at x = 0, since its lines
                            // begin at different places.
                            if (paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(last)) {
                                left = Math.min(endBounds.left, startBounds.left);
                            } else {
                                left = 0.0f;
                            }
                            // The first character's box supplies top, so after the translate below
                            // the path's first line sits at y = 0; with left 12 and top 30 the
                            // path moves by (-12, -30).
                            float top = startBounds.top;
                            // Packs (-left, -top) into one offset so the path starts at the origin.
                            path.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                PathClipShape shape = null;
                if (path != null) {
                    shape = new PathClipShape(path);
                }
                // Without a path the layer keeps its current shape and clip setting.
                if (shape != null) {
                    layerScope.setShape(shape);
                    layerScope.setClip(true);
                }
                return unit;
            case 3:
                List list = (List) obj2;
                List list2 = (List) obj3;
                PropertyWriter propertyWriter = (PropertyWriter) obj;
                // The first list writes fixed packed values; the second calls each provider at
                // write time, and a null provider writes 0L.
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Pair2 pair2 = (Pair2) list.get(i);
                        PropertyWriter.putValue(propertyWriter, (PropertyKey) pair2.first, ((PackedValue) pair2.second).packed);
                        i++;
                    }
                }
                if (list2 != null) {
                    int size2 = list2.size();
                    int i2 = 0;
                    while (i2 < size2) {
                        Pair2 pair22 = (Pair2) list2.get(i2);
                        PropertyKey propertyKey = (PropertyKey) pair22.first;
                        NoArgHandler valueProvider = (NoArgHandler) pair22.second;
                        long packedValue;
                        if (valueProvider != null) {
                            packedValue = ((PackedValue) valueProvider.invoke()).packed;
                        } else {
                            packedValue = 0L;
                        }
                        PropertyWriter.putValue(propertyWriter, propertyKey, packedValue);
                        i2++;
                    }
                }
                return unit;
            case 4:
                UpgradeManager featureGate = (UpgradeManager) obj2;
                TransferController transferController = (TransferController) obj3;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Needs the background-transfer feature; turning the flag on also needs
                // backgroundCheck to return true, while turning it off needs only the feature.
                if (featureGate.hasFeature(PremiumFeature.TRANSFER_BACKGROUND) && (!booleanValue || ((Boolean) transferController.backgroundCheck.invoke()).booleanValue())) {
                    MutableStateFlow mutableStateFlow = transferController.uiState;
                    Object value3;
                    // Compare-and-set loop: if another writer changes uiState between the read and
                    // the write, the copy is rebuilt from the new value, so no concurrent update
                    // is lost.
                    do {
                        value3 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value3, TransferUiState.copy((TransferUiState) value3, null, null, 0, null, false, false, booleanValue, 0, null, null, null, 1983)));
                }
                return unit;
            case 5:
                TransferController transferController2 = (TransferController) obj2;
                Context context = (Context) obj3;
                // Only a true argument starts the service, and only when there is a current task.
                if (((Boolean) obj).booleanValue()) {
                    TransferTask task = transferController2.currentTask();
                    if (task != null) {
                        ServiceLauncher.start(context, task);
                    }
                }
                return unit;
            case 6:
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                TransitionNode transitionNode = (TransitionNode) obj3;
                DisposableScope DisposableEffect = (DisposableScope) obj;
                AnimationJob animationJob = new AnimationJob(transitionNode, null);
                // The animation job is launched at once in the given scope, and the effect hands
                // back a disposable.
                CoroutineLauncher.launch(coroutineScope, null, LaunchMode.UNDISPATCHED, animationJob, 1);
                return new SimpleDisposable(4);
            case 7:
                TransitionNode transitionNode2 = (TransitionNode) obj2;
                SegmentTracker segmentTracker = (SegmentTracker) obj3;
                DisposableScope DisposableEffect2 = (DisposableScope) obj;
                return new PairDisposable(10, transitionNode2, segmentTracker);
            case 8:
                ObservableTask observableTask = (ObservableTask) obj2;
                CoroutineScope coroutineScope2 = (CoroutineScope) obj3;
                DisposableScope DisposableEffect3 = (DisposableScope) obj;
                // The case-9 wrapper captures the current thread, so completion callbacks arriving
                // on it run inline and callbacks from any other thread are relaunched in
                // coroutineScope2.
                ListenerWrapper listenerWrapper = new ListenerWrapper(new CoroutineBlock(9, Thread.currentThread(), coroutineScope2));
                ((AnimatableState) observableTask).addCompletionListener(listenerWrapper);
                return new TaskDisposable(observableTask, 14);
            case 9:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj3;
                NoArgHandler action = (NoArgHandler) obj;
                // Runs the action directly only on the thread captured when the listener was
                // built.
                if (obj2 == Thread.currentThread()) {
                    action.invoke();
                } else {
                    CoroutineLauncher.launch(coroutineScope3, null, null, new InvokeBlock(action, null, 14), 3);
                }
                return unit;
            case 10:
                TransitionNode transitionNode3 = (TransitionNode) obj2;
                ChildAnimation childAnimation = (ChildAnimation) obj3;
                DisposableScope DisposableEffect4 = (DisposableScope) obj;
                // Adds the child now; the returned disposable holds the same node and child.
                transitionNode3.childNodes.add(childAnimation);
                return new PairDisposable(11, transitionNode3, childAnimation);
            case 11:
                TransitionNode transitionNode4 = (TransitionNode) obj2;
                TransitionNode transitionNode5 = (TransitionNode) obj3;
                DisposableScope DisposableEffect5 = (DisposableScope) obj;
                transitionNode4.childTracks.add(transitionNode5);
                return new PairDisposable(9, transitionNode4, transitionNode5);
            case 12:
                ScrollAccumulator scrollAccumulator = (ScrollAccumulator) obj2;
                ArgHandler argHandler = (ArgHandler) obj3;
                ((Long) obj).longValue();
                // Reads and zeroes pendingDelta before calling the handler, so deltas added during
                // the call build up for the next one; with 3.5 pending the handler gets 3.5 and
                // the accumulator is left at 0.
                float pendingDelta = scrollAccumulator.pendingDelta;
                scrollAccumulator.pendingDelta = 0.0f;
                argHandler.invoke(Float.valueOf(pendingDelta));
                return unit;
            case 13:
                VaultViewModel vaultViewModel = (VaultViewModel) obj2;
                TrashSettings trashSettings = (TrashSettings) obj3;
                Uri uri = (Uri) obj;
                // The entry chosen in case 14 is taken and cleared before the check, so a
                // cancelled pick with a null uri also drops it.
                VaultEntryEntity vaultEntryEntity = (VaultEntryEntity) trashSettings.getValue();
                trashSettings.setValue(null);
                if (uri != null && vaultEntryEntity != null) {
                    TaskHandle activeJob = vaultViewModel.activeJob;
                    // Cancels any running vault job first, so only one purge or import runs at a
                    // time.
                    if (activeJob != null) {
                        activeJob.cancel(null);
                    }
                    MutableStateFlow mutableStateFlow2 = vaultViewModel.uiState;
                    Object value4;
                    do {
                        value4 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value4, VaultUiState.copy((VaultUiState) value4, null, null, null, true, 0, 0L, null, 247)));
                    // Busy state is set before launch; the purge job gets the entry and the picked
                    // uri.
                    vaultViewModel.activeJob = CoroutineLauncher.launch(ComposeAppUtils.viewModelCoroutineScope(vaultViewModel), null, null, new PurgeEntryEffect(vaultViewModel, vaultEntryEntity, uri, null, 4), 3);
                }
                return unit;
            // Stores the chosen entry, then opens the launcher; the picked uri arrives later in
            // case 13.
            case 14:
                ResultLauncher resultLauncher = (ResultLauncher) obj2;
                TrashSettings trashSettings2 = (TrashSettings) obj3;
                VaultEntryEntity vaultEntryEntity2 = (VaultEntryEntity) obj;
                vaultEntryEntity2.getClass();
                trashSettings2.setValue(vaultEntryEntity2);
                resultLauncher.launch(null, null);
                return unit;
            case 15:
                VaultViewModel vaultViewModel2 = (VaultViewModel) obj2;
                Context context2 = (Context) obj3;
                List list3 = (List) obj;
                list3.getClass();
                Iterable iterable = (Iterable) list3;
                // Sized from the list's size, or 10 when the size is unknown.
                ArrayList arrayList = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(iterable, 10));
                for (Uri fileUri : (Iterable<Uri>) iterable) {
                    String str = null;
                    long fileSize = 0L;
                    Cursor cursor = null;
                    try {
                        // A failing query leaves cursor null, so the file keeps a null name and
                        // size 0.
                        cursor = context2.getContentResolver().query(fileUri, new String[]{"_display_name", "_size"}, null, null, null);
                    } catch (Throwable th) {
                        // Unreadable entries keep the defaults and fall back below.
                    }
                    if (cursor != null) {
                        boolean closed = false;
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                int columnIndex2 = cursor.getColumnIndex("_size");
                                // getColumnIndex returns -1 for a missing column, so both columns
                                // are read only when present and not null.
                                if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                                    str = cursor.getString(columnIndex);
                                }
                                if (columnIndex2 >= 0 && !cursor.isNull(columnIndex2)) {
                                    fileSize = cursor.getLong(columnIndex2);
                                }
                            }
                        } catch (Throwable th) {
                            // On a read error the size goes back to 0 and closeFinally closes the
                            // cursor; closed stops the second close below.
                            fileSize = 0L;
                            closed = true;
                            try {
                                ComposeAppUtils.closeFinally(cursor, th);
                            } catch (Throwable th2) {
                                // Failures while reading are ignored.
                            }
                        }
                        if (!closed) {
                            try {
                                cursor.close();
                            } catch (Throwable th) {
                                // Failures while closing are ignored.
                            }
                        }
                    }
                    ContentResolver contentResolver = context2.getContentResolver();
                    // Fallback name: the text after the last '/' of the uri's last segment, so
                    // "docs/report.pdf" gives "report.pdf"; a missing or empty segment becomes
                    // "file".
                    if (str == null) {
                        String lastPathSegment = fileUri.getLastPathSegment();
                        if (lastPathSegment != null) {
                            str = StringUtilsKt.substringAfterLast('/', lastPathSegment, lastPathSegment);
                        } else {
                            str = null;
                        }
                        if (str == null) {
                            str = "";
                        }
                        if (str.length() == 0) {
                            str = "file";
                        }
                    }
                    Object type;
                    try {
                        // An exception from getType is kept as Failure2 and then turned into a
                        // null MIME type, so one bad uri does not stop the rest.
                        type = contentResolver.getType(fileUri);
                    } catch (Throwable th) {
                        type = new Failure2(th);
                    }
                    if (type instanceof Failure2) {
                        type = null;
                    }
                    String mimeType = (String) type;
                    // Binds context, resolver and uri into the PickedFile for the import job.
                    TaskRunner taskRunner = new TaskRunner(24, context2, contentResolver, fileUri);
                    arrayList.add(new PickedFile(fileUri, str, mimeType, fileSize, taskRunner));
                }
                // An empty pick changes nothing; otherwise the old job is cancelled, the state is
                // marked busy and ImportFilesTask gets every picked file.
                if (!arrayList.isEmpty()) {
                    TaskHandle activeJob2 = vaultViewModel2.activeJob;
                    if (activeJob2 != null) {
                        activeJob2.cancel(null);
                    }
                    MutableStateFlow mutableStateFlow3 = vaultViewModel2.uiState;
                    Object value5;
                    do {
                        value5 = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value5, VaultUiState.copy((VaultUiState) value5, null, null, null, true, 0, 0L, null, 247)));
                    vaultViewModel2.activeJob = CoroutineLauncher.launch(ComposeAppUtils.viewModelCoroutineScope(vaultViewModel2), null, null, new ImportFilesTask(arrayList, vaultViewModel2, null), 3);
                }
                return unit;
            case 16:
                VaultViewModel vaultViewModel3 = (VaultViewModel) obj2;
                VaultUiState vaultUiState = (VaultUiState) obj3;
                // Appends the typed character, so input "12" with '3' becomes "123".
                vaultViewModel3.updateInput(vaultUiState.input + ((Character) obj).charValue());
                return unit;
            case 17:
                LifecycleHost lifecycleHost = (LifecycleHost) obj2;
                ExoPlayer exoPlayer = (ExoPlayer) obj3;
                DisposableScope DisposableEffect6 = (DisposableScope) obj;
                DisposableEffect6.getClass();
                PlayerLifecycleObserver playerObserver = new PlayerLifecycleObserver(exoPlayer, 4);
                // The observer is added at once; the returned disposable holds the host and the
                // observer.
                lifecycleHost.getLifecycle().addObserver(playerObserver);
                return new PairDisposable(12, lifecycleHost, playerObserver);
            case 18:
                ViewAttacher viewAttacher = (ViewAttacher) obj2;
                View view2 = (View) obj3;
                DisposableScope DisposableEffect7 = (DisposableScope) obj;
                // Attaches now; the returned disposable holds the attacher and the view.
                viewAttacher.attach(view2);
                return new PairDisposable(13, viewAttacher, view2);
            case 19:
                ComposeViewHolder viewHolder = (ComposeViewHolder) obj2;
                ContentLambda contentLambda = (ContentLambda) obj3;
                ViewTreeOwners viewTreeOwners = (ViewTreeOwners) obj;
                // A disposed holder ignores new owners.
                if (!viewHolder.disposed) {
                    LifecycleHost lifecycleOwner = viewTreeOwners.getLifecycleOwner();
                    View view3 = viewTreeOwners.view;
                    LifecycleRef lifecycle2 = lifecycleOwner.getLifecycle();
                    viewHolder.content = contentLambda;
                    if (viewHolder.lifecycle == null) {
                        // The first lifecycle is stored and observed on the view handler's looper;
                        // from any other thread that step is posted to the view instead.
                        if (!Equality.areEqual(Looper.myLooper(), view3.getHandler().getLooper())) {
                            view3.post(new DeferredTask(21, viewHolder, lifecycle2));
                        } else {
                            viewHolder.lifecycle = lifecycle2;
                            lifecycle2.addObserver(viewHolder);
                        }
                    } else if (((LifecycleRegistryImpl) lifecycle2).currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                        CompositionHost compositionHost = viewHolder.composition;
                        ContentBlock contentBlock = new ContentBlock(4, viewHolder, viewTreeOwners, contentLambda);
                        compositionHost.setContent(new ContentLambda(-1723985096, contentBlock, true));
                    }
                }
                return unit;
            default:
                NoArgHandler onSettled = (NoArgHandler) obj2;
                FloatState floatState = (FloatState) obj3;
                PositionInfo positionInfo = (PositionInfo) obj;
                // onSettled runs once floatState is 1.0 or less; positionInfo is not read.
                if (floatState.getFloatValue() <= 1.0f) {
                    onSettled.invoke();
                }
                return unit;
        }
    }
}

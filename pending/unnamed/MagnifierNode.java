/*
 * Node that draws its content and then a platform magnifier, handing drawing, semantics and
 * placement to a MagnifierDelegate it delegates to. The anchor state, kind and value plus the
 * active flag are kept so update can tell whether anything changed. On attach, or after such a
 * change, restartJobs cancels the running job and launches new coroutines. The AnimatedOffset
 * starts at the position computed for a zero size.
 */
package unnamed;

import android.os.Build;

public final class MagnifierNode extends NodeBase implements DrawingNode {
    public AnchorState anchorState;
    public AnchorKind anchorKind;
    public AnchorValue anchorValue;
    public boolean active;
    public final ValueState sizeState;
    public final AnimatedOffset animatedOffset;
    public final MagnifierDelegate delegate;
    public LaunchedJob job;

    public MagnifierNode(AnchorState anchorState, AnchorKind anchorKind, AnchorValue anchorValue, boolean active) {
        this.anchorState = anchorState;
        this.anchorKind = anchorKind;
        this.anchorValue = anchorValue;
        this.active = active;
        this.sizeState = SnapshotStates.createState(new PackedSize(0L));
        long position = CollectionOverflowKt.computePosition(this.anchorState, this.anchorKind, this.anchorValue, ((PackedSize) this.sizeState.getValue()).packed);
        LongHolder longHolder = new LongHolder(position);
        long threshold = MagnifierDefaults.threshold;
        this.animatedOffset = new AnimatedOffset(longHolder, MagnifierDefaults.converter, new LongHolder(threshold), 8);
        MagnifierNodeLambda primaryCallback = new MagnifierNodeLambda(this, 0);
        MagnifierNodeLambda secondaryCallback = new MagnifierNodeLambda(this, 1);
        if (!MagnifierSupport.isSupported()) {
            // Construction stops here where MagnifierSupport.isSupported is false, so no delegate
            // is ever created.
            ErrorHelpers.throwIllegalState("Magnifier is only supported on API level 28 and higher.");
            throw null;
        }
        // Only API 28 gets PlatformMagnifierApi28; every later level uses
        // PlatformMagnifierDefault.
        MagnifierFactory magnifierFactory = Build.VERSION.SDK_INT == 28 ? PlatformMagnifierApi28.INSTANCE : PlatformMagnifierDefault.INSTANCE;
        MagnifierDelegate magnifierDelegate = new MagnifierDelegate(primaryCallback, secondaryCallback, magnifierFactory);
        delegateTo(magnifierDelegate);
        this.delegate = magnifierDelegate;
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        // Content is drawn first so the magnifier is painted over it.
        drawScope.drawContent();
        this.delegate.draw(drawScope);
    }

    @Override
    public final void applySemantics(SemanticsConfig semanticsConfig) {
        this.delegate.applySemantics(semanticsConfig);
    }

    @Override
    public final void onAttach() {
        restartJobs();
    }

    @Override
    public final void onPlaced(PlacementInfo placementInfo) {
        this.delegate.onPlaced(placementInfo);
    }

    @Override
    public final void update(AnchorState anchorState, AnchorKind anchorKind, AnchorValue anchorValue, boolean active) {
        AnchorState previousState = this.anchorState;
        AnchorKind previousKind = this.anchorKind;
        AnchorValue previousValue = this.anchorValue;
        boolean previousActive = this.active;
        this.anchorState = anchorState;
        this.anchorKind = anchorKind;
        this.anchorValue = anchorValue;
        this.active = active;
        // Fields are assigned before the comparison, so the node always holds the newest values.
        // anchorKind is compared by identity, the others via Equality.areEqual.
        if (Equality.areEqual(anchorState, previousState) && anchorKind == previousKind && Equality.areEqual(anchorValue, previousValue) && active == previousActive) {
            return;
        }
        restartJobs();
    }

    /**
     * Cancels the previous job first, so at most one ResetJob from this node is tracked at a time.
     * On unsupported devices it stops after cancelling.
     */
    public final void restartJobs() {
        CancellableJob previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.job = null;
        if (!MagnifierSupport.isSupported()) {
            return;
        }
        // Only when the current offset is specified (not the packed "unspecified" marker).
        if (!this.active && (((LongHolder) this.animatedOffset.state.valueState.getValue()).value & 9223372034707292159L) != 9205357640488583168L) {
            CoroutineLauncher.launch(coroutineScope(), null, StartMode.UNDISPATCHED, new BackgroundTaskCoroutine(this, null, 4), 1);
        }
        this.job = CoroutineLauncher.launch(coroutineScope(), null, null, new ResetJob(this, null, 7), 3);
    }
}

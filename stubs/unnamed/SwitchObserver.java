package unnamed;

/** Stand-in for the androidx merged lifecycle observer class; kind 2 lets saved state be taken only between start and stop. */
public final class SwitchObserver implements StateChangeObserver {
    public final Object target;
    public final int kind;

    public SwitchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleHost host, LifecycleEventType event) {
        if (kind != 2) {
            throw new IllegalStateException("No observer " + kind);
        }
        SavedStateAttacher attacher = (SavedStateAttacher) target;
        if (event == LifecycleEventType.ON_START) {
            attacher.allowRestore = true;
        } else if (event == LifecycleEventType.ON_STOP) {
            attacher.allowRestore = false;
        }
    }
}

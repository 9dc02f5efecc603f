package unnamed;

/** Stand-in for androidx Lifecycle.Event, with the state each event leads to. */
public enum LifecycleEventType {
    ON_CREATE(LifecycleStage.CREATED),
    ON_START(LifecycleStage.STARTED),
    ON_RESUME(LifecycleStage.RESUMED),
    ON_PAUSE(LifecycleStage.STARTED),
    ON_STOP(LifecycleStage.CREATED),
    ON_DESTROY(LifecycleStage.DESTROYED);

    public final LifecycleStage targetState;

    LifecycleEventType(LifecycleStage targetState) {
        this.targetState = targetState;
    }
}

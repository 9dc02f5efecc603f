package unnamed;

/** Stand-in for androidx LifecycleEventObserver. */
public interface StateChangeObserver {
    void onStateChanged(LifecycleHost host, LifecycleEventType event);
}

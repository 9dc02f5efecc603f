package unnamed;

/** Stand-in for androidx LifecycleOwner. */
public interface LifecycleHost {
    LifecycleTracker getLifecycle();
}

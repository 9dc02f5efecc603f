package unnamed;

/** Stand-in for androidx LifecycleOwner as the saved-state code names it. */
public interface LifecycleHolder extends LifecycleHost {
}

package unnamed;

/** Stand-in for the work (a Callable) that the direct-boot helper runs once the user unlocks. */
public interface PendingWork {
    Object call() throws Exception;
}

package unnamed;

/** Stand-in for the renamed handle of a running task that a remote call completes. */
public interface TaskHandle {
}

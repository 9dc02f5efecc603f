package unnamed;

/** Stand-in for the GMS OnCompleteListener: told when a task completes. */
public interface Callable2 {
    void onComplete(Event task);
}

package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.Result.Failure: the value a runCatching holds when the block threw. */
public class Failure2 {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }
}

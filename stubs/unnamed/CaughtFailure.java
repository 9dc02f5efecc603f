package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.Result.Failure that the decompiled code calls CaughtFailure (see Failure2). */
public final class CaughtFailure {
    public final Throwable exception;

    public CaughtFailure(Throwable exception) {
        this.exception = exception;
    }
}

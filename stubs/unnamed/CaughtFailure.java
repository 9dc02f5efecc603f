package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.Result.Failure that the decompiled code calls CaughtFailure. */
public final class CaughtFailure extends Failure2 {
    public CaughtFailure(Throwable exception) {
        super(exception);
    }
}

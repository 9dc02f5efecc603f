package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.Result.Failure that the decompiled code calls v17 (see Failure2). */
public final class v17 {
    public final Throwable exception;

    public v17(Throwable exception) {
        this.exception = exception;
    }
}

package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.Result.Failure that the decompiled code calls v17. */
public final class v17 extends Failure2 {
    public v17(Throwable exception) {
        super(exception);
    }
}

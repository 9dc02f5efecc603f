package unnamed;

/** Stand-in for kotlin.Result.Failure under its renamed name v17 (see Failure2). */
public final class v17 extends Failure2 {
    public v17(Throwable exception) {
        super(exception);
    }
}

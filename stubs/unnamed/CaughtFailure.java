package unnamed;

/** Stand-in for kotlin.Result.Failure under the name SmbRemoteStore gives it, CaughtFailure (see Failure2). */
public final class CaughtFailure extends Failure2 {
    public CaughtFailure(Throwable exception) {
        super(exception);
    }
}

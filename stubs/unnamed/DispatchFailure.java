package unnamed;

/** Stand-in for kotlinx's DispatchException: a dispatcher failed, cause holds why. */
public final class DispatchFailure extends Exception {
    public final Throwable cause;

    public DispatchFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}

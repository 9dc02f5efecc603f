package unnamed;

/** Stand-in for GMS ConnectionResult: the error code of a failed connection to Play services. */
public final class ConnectionOutcome {
    public final int errorCode;

    public ConnectionOutcome(int errorCode) {
        this.errorCode = errorCode;
    }
}

package unnamed;

/** Stand-in for Compose's precondition helper throwIllegalStateException. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}

package unnamed;

/** Stand-in for the renamed class of outlined throws: fail a wrong state, throwIllegalArgument a wrong argument. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A state the code holds cannot happen (a Cloneable that refused to clone). */
    public static void throwUnexpected() {
        throw new AssertionError();
    }
}

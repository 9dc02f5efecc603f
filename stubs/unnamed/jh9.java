package unnamed;

/**
 * Stand-in for the renamed class of outlined throws: l throws the given exception as it is (checked
 * ones too), s an unmatched when branch, t a failed security check, v a change to an immutable object,
 * w a missing value.
 */
public final class jh9 {
    private jh9() {
    }

    public static void l(Throwable exception) {
        jh9.<RuntimeException>sneaky(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable exception) throws T {
        throw (T) exception;
    }

    public static void s() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void t(String message) {
        l(new java.security.GeneralSecurityException(message));
    }

    public static void v() {
        throw new UnsupportedOperationException();
    }

    public static void w(String message) {
        throw new NullPointerException(message);
    }
}

package unnamed;

/** Stand-in for media3's renamed Assertions class. */
public final class a50 {
    private a50() {
    }

    /** checkArgument: fails on a false condition. */
    public static void r(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** checkState: fails on a false condition. */
    public static void F(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}

package unnamed;

/** Stand-in for a renamed outlined throw: an argument the caller rejects. */
public final class Log2 {
    private Log2() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}

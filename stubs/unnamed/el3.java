package unnamed;

/** Stand-in for a renamed outlined throw: o throws the given exception as it is. */
public final class el3 {
    private el3() {
    }

    public static void o(Throwable exception) {
        jh9.l(exception);
    }
}

package unnamed;

/** Stand-in for Compose's vector precondition helpers. */
public final class VectorChecks {
    private VectorChecks() {
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}

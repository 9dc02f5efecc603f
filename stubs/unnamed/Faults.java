package unnamed;

/** Stands in for protobuf-lite's renamed throw helper: a message class no factory supports. */
public final class Faults {
    public static void raise(String message) {
        throw new UnsupportedOperationException(message);
    }
}

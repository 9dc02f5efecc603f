package unnamed;

/** Stand-in for the renamed outlined throw of protobuf-lite's lists: the message ends with the size. */
public final class IndexErrors {
    private IndexErrors() {
    }

    public static void outOfBounds(String message, int size) {
        throw new IndexOutOfBoundsException(message + size);
    }
}

package unnamed;

/** Stand-in for the renamed holder of protobuf-lite's empty list (the shared immutable ObjectArrayList). */
public final class LiteLists {
    public static final LiteList EMPTY = ObjectArrayList.EMPTY;

    private LiteLists() {
    }
}

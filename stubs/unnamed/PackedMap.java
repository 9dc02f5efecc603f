package unnamed;

/** Stand-in for Guava's RegularImmutableMap storage: keys and values alternate in one array. */
public final class PackedMap {
    public final Object[] entries;
    public final int size;

    public PackedMap(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }
}

package unnamed;

/** Stand-in for androidx.collection's ScatterMap constants. */
public final class HashTables {
    public static final long[] EMPTY_METADATA = {0xffffffffffffffffL};

    private HashTables() {
    }
}

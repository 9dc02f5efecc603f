package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.collections.EmptyList. */
public final class EmptyList {
    public static final java.util.List INSTANCE = java.util.Collections.emptyList();

    private EmptyList() {
    }
}

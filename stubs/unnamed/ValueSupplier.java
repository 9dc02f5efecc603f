package unnamed;

/** Stand-in for the renamed supplier interface (a Guava/Java Supplier) the library code implements. */
public interface ValueSupplier {
    Object get();

    /** The Kotlin-style call the toolkit's Java callers use for the same value. */
    default Object invoke() { return get(); }
}

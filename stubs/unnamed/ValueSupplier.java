package unnamed;

/** Stand-in for the renamed supplier interface (a Guava/Java Supplier) the library code implements. */
public interface ValueSupplier {
    Object get();
}

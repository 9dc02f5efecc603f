package unnamed;

/** Stand-in for the renamed provider interface (javax.inject.Provider) of a singleton holder. */
public interface Provider2 {
    Object get();
}

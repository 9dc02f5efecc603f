package unnamed;

/** Stand-in for the renamed provider interface (javax.inject.Provider) of a library's component graph. */
public interface e48 {
    Object get();
}

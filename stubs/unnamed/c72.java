package unnamed;

/** Stand-in for the renamed provider ProviderAdapter wraps: get gives its current value. */
public interface c72 extends j72, vb4 {
    Object get();
}

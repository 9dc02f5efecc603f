package unnamed;

/** Stand-in for the renamed interface through which ProviderAdapter hands out its provider (c). */
public interface qb4 extends ValueProvider {
    vb4 c();
}

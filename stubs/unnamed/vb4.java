package unnamed;

/** Stand-in for a renamed Kotlin reflection interface that ProviderAdapter hands its provider out as. */
public interface vb4 {
}

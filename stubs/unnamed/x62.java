package unnamed;

/** Stand-in for the renamed base class of ProviderAdapter: I hands out the reflected provider. */
public abstract class x62 {
    public abstract j72 I();

    public abstract Object invoke();
}

package unnamed;

/**
 * Exposes one c72 through both interfaces. invoke calls provider.get each time.
 */
public final class ProviderAdapter extends x62 implements qb4 {
    public final c72 provider;

    public ProviderAdapter(c72 provider) {
        this.provider = provider;
    }

    @Override
    public final j72 I() {
        return this.provider;
    }

    @Override
    public final vb4 c() {
        return this.provider;
    }

    @Override
    public final Object invoke() {
        return this.provider.get();
    }
}

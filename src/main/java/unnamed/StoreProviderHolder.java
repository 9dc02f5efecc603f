/*
 * Singleton e48 that creates one c7a at class load and wraps it in an h48. get returns that h48's
 * a field, cast to c7a.
 */
package unnamed;

public final class StoreProviderHolder implements e48 {
    public static final StoreProviderHolder INSTANCE = new StoreProviderHolder();
    public final h48 provider;

    public StoreProviderHolder() {
        c7a value = new c7a();
        this.provider = new h48(value);
    }

    @Override
    public final Object get() {
        return (c7a)this.provider.a;
    }
}

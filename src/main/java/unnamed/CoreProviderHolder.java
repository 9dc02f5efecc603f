/*
 * Singleton e48 that creates one c6a at class load and wraps it in an h48. get returns that h48's
 * a field, cast to c6a.
 */
package unnamed;

public final class CoreProviderHolder implements e48 {
    public static final CoreProviderHolder INSTANCE = new CoreProviderHolder();
    public final h48 provider;

    public CoreProviderHolder() {
        c6a value = new c6a();
        this.provider = new h48(value);
    }

    @Override
    public final Object get() {
        return (c6a)this.provider.a;
    }
}

package unnamed;

/** Stand-in for the library's default configuration element, a single shared instance. */
public final class DefaultConfigHolder implements ConfigHolder {
    public static final DefaultConfigHolder INSTANCE = new DefaultConfigHolder();

    private DefaultConfigHolder() {
    }
}

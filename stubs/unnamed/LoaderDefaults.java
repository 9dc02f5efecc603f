package unnamed;

/** Stands in for the image loader's renamed defaults: the global configuration. */
public final class LoaderDefaults {
    public static final LoaderConfig config = new LoaderConfig();
}

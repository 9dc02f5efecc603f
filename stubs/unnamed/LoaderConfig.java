package unnamed;

/** Stands in for the image loader's renamed global configuration. */
public class LoaderConfig {
}

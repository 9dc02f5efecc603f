package unnamed;

/** Stands in for the image loader's renamed load options that a connection carries. */
public class LoadOptions {
}

package unnamed;

/** Stands in for the image loader's renamed holder of a model resolver. */
public interface ResolverHolder {
    SourceResolver resolver();
}

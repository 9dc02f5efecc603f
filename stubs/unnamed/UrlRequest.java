package unnamed;

/** Stand-in for the renamed base of a library URL request: its URL, its options, how it resolves paths and its cache key. */
public abstract class UrlRequest {
    public final Object url;
    public RequestOptions options;

    public UrlRequest(Object url) {
        this.url = url;
    }

    public void configure(RequestOptions options) {
        this.options = options;
    }

    public abstract ResolvedResource resolve(String path);

    public abstract RequestKey buildKey();
}

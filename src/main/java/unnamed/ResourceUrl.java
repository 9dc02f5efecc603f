/*
 * URL request that delegates path resolution to a Resolver and keys requests by name and URL.
 */
package unnamed;

import java.net.URL;

public final class ResourceUrl extends UrlRequest {
    public final String name;
    public final Resolver resolver;

    public ResourceUrl(URL url, RequestOptions options, String name, Resolver resolver) {
        super(url);
        this.resolver = resolver;
        this.name = name;
        // configure runs only after resolver and name are set.
        configure(options);
    }

    @Override
    public final ResolvedResource resolve(String path) {
        return resolver.resolve(path);
    }

    @Override
    public final RequestKey buildKey() {
        URL key = (URL) this.url;
        // Two requests for the same URL under different names get different keys.
        return RequestKey.of(this.name, key);
    }
}

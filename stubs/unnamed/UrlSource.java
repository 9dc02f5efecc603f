package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;

/** Stands in for the image loader's renamed URL source: reads the resource's bytes from the URL. */
public final class UrlSource {
    private final URL url;

    private UrlSource(URL url) {
        this.url = url;
    }

    public static UrlSource of(URL url, LoadOptions options) {
        return new UrlSource(url);
    }

    public LoadResult load() {
        try (InputStream input = url.openStream()) {
            return new LoadResult(new Resource(input.readAllBytes()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

package unnamed;

import java.util.Objects;

/** Stand-in for the renamed cache key of a URL request: its name and URL. */
public final class RequestKey {
    public final String name;
    public final String url;

    private RequestKey(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /** Keyed by the URL's text, as URL.equals would resolve host names. */
    public static RequestKey of(String name, java.net.URL url) {
        return new RequestKey(name, url.toExternalForm());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestKey && Objects.equals(name, ((RequestKey) other).name)
                && url.equals(((RequestKey) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url);
    }
}

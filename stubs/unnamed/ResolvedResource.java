package unnamed;

/** Stand-in for the renamed resource a request's path resolves to: the URL it reads from. */
public final class ResolvedResource {
    public final java.net.URL url;

    public ResolvedResource(java.net.URL url) {
        this.url = url;
    }
}

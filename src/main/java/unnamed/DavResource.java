package unnamed;

/** One <response> of a WebDAV multistatus body, as DavResponseParser reads it; path is the decoded href. */
public final class DavResource {
    public final String path;
    public final String displayName;
    public final long contentLength;
    public final long lastModified;
    public final boolean collection;
    public final String contentType;

    public DavResource(String path, String displayName, long contentLength, long lastModified, boolean collection, String contentType) {
        this.path = path;
        this.displayName = displayName;
        this.contentLength = contentLength;
        this.lastModified = lastModified;
        this.collection = collection;
        this.contentType = contentType;
    }
}

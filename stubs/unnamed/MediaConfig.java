package unnamed;

/** Stand-in for media3's MediaItem.LocalConfiguration: the media's uri and mime type. */
public final class MediaConfig {
    public final android.net.Uri uri;
    public final String mimeType;

    public MediaConfig(android.net.Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}

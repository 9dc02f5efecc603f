package unnamed;

/** Stand-in for media3's MediaItem: its id and local configuration. */
public final class MediaEntry {
    public final String mediaId;
    public final MediaConfig config;

    public MediaEntry(String mediaId, MediaConfig config) {
        this.mediaId = mediaId;
        this.config = config;
    }
}

package unnamed;

/** Stand-in for the renamed OkHttp MediaType; hands on to okhttp3.MediaType. */
public final class MimeType {
    public final okhttp3.MediaType mediaType;

    public MimeType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}

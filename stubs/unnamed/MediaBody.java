package unnamed;

/** Stand-in for the renamed OkHttp ResponseBody: its length, type and source. */
public abstract class MediaBody {
    public abstract long contentLength();

    public abstract MimeType contentType();

    public abstract BufferSource source();
}

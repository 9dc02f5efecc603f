/*
 * A response body that reports a fixed media type and length but has no readable bytes. source
 * always throws, so callers can use only the metadata.
 */
package unnamed;

public final class ConvertedResponseBody extends MediaBody {
    public final MimeType mediaType;
    public final long length;

    public ConvertedResponseBody(MimeType mediaType, long length) {
        this.mediaType = mediaType;
        this.length = length;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MimeType contentType() {
        return this.mediaType;
    }

    @Override
    public final BufferSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}

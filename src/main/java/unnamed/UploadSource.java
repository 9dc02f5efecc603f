package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/** A WebDAV PUT body read once from the pipe that the upload stream writes into; its length is unknown (chunked). */
public final class UploadSource extends RequestBody {
    public final InputStream input;

    public UploadSource(InputStream input) {
        this.input = input;
    }

    @Override
    public MediaType contentType() {
        return WebDavClient.OCTET_STREAM;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = Okio.source(input);
        sink.writeAll(source);
    }
}

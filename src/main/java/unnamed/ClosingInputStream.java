package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An SFTP download: closing it closes the stream, then the remote file handle. */
public final class ClosingInputStream extends FilterInputStream {
    public final java.io.Closeable file;

    public ClosingInputStream(InputStream stream, java.io.Closeable file) {
        super(stream);
        this.file = file;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            file.close();
        }
    }
}

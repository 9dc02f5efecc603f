/*
 * Closes the upload stream and then the remote file handle, and the handle is closed even if
 * closing the stream throws.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** An SFTP upload: closing it closes the stream, then the remote file handle. */
public final class ClosingOutputStream extends FilterOutputStream {
    public final java.io.Closeable file;

    public ClosingOutputStream(OutputStream stream, java.io.Closeable file) {
        super(stream);
        this.file = file;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Passes the whole range to the wrapped stream in one call; FilterOutputStream's own
        // version writes it one byte at a time.
        out.write(b, off, len);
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

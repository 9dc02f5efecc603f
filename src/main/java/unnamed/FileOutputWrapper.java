/*
 * Wraps an SMB file's output stream so that a single close releases both the stream and the file.
 */
package unnamed;

import com.hierynomus.smbj.share.File;

import java.io.FilterOutputStream;
import java.io.IOException;

/** An SMB upload: closing it closes the stream, then the file. */
public final class FileOutputWrapper extends FilterOutputStream {
    public final File file;

    public FileOutputWrapper(File file) {
        super(file.getOutputStream());
        this.file = file;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Writes the slice in one call instead of FilterOutputStream's default of one byte at a
        // time.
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

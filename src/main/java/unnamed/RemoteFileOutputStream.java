package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTPClient;

/** An FTP upload: closing it closes the data stream, then reads the server's final reply for the transfer. */
public final class RemoteFileOutputStream extends FilterOutputStream {
    public final FTPClient client;

    public RemoteFileOutputStream(OutputStream stream, FtpFileSystem owner, FTPClient client) {
        super(stream);
        this.client = client;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (!client.completePendingCommand()) {
            String reply = client.getReplyString();
            throw new IOException("upload did not complete: " + (reply == null ? null : reply.trim()));
        }
    }
}

/*
 * Adapts an FTP data stream, an SMB file or an okhttp response body to InputStream by forwarding
 * reads to the wrapped stream. The kind field selects how close releases the owning source. FTP
 * close completes the pending transfer command and reports failures. SMB and HTTP close attempt
 * both closes and swallow every error.
 */
package unnamed;

import com.hierynomus.smbj.share.File;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTPClient;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RemoteFileInputStream extends InputStream {
    public final int kind; // 0 = FTP, 1 = SMB, 2 = other closeable source
    public final Object source;
    public final InputStream stream;

    public RemoteFileInputStream(File smbFile) {
        this.kind = 1;
        this.source = smbFile;
        this.stream = smbFile.getInputStream();
    }

    /**
     * The client is kept as source so close can call completePendingCommand once the data stream
     * is shut.
     */
    public RemoteFileInputStream(InputStream innerStream, FtpFileSystem ownerFs, FTPClient ftpClient) {
        this.kind = 0;
        this.stream = innerStream;
        this.source = ftpClient;
    }

    /**
     * Reads come from the body's stream, but the Response is kept so close releases the whole
     * call.
     */
    public RemoteFileInputStream(ResponseBody httpCall, Response response) {
        this.kind = 2;
        this.source = response;
        this.stream = httpCall.byteStream();
    }

    // === InputStream API ===
    @Override
    public int read() throws IOException { return stream.read(); }

    @Override
    public int read(byte[] b, int off, int len) throws IOException { return stream.read(b, off, len); }

    @Override
    public int available() throws IOException { return stream.available(); }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 0 -> closeFtp();
            case 1 -> closeSmb();
            default -> closeDef();
        }
    }

    /**
     * Both steps always run, and the first error seen is thrown at the end. For example, if stream
     * close throws X and completePendingCommand returns false, X is thrown, not the "did not
     * complete" message.
     */
    private void closeFtp() throws IOException {
        IOException ioEx = null;
        FTPClient client = (FTPClient) source;
        try {
            stream.close();
        } catch (IOException ex) {
            ioEx = ex;
        }
        try {
            // A false result means the server did not confirm the transfer, which is reported only
            // if no earlier error exists.
            if (!client.completePendingCommand() && ioEx == null) {
                String reply = client.getReplyString();
                reply = (reply == null) ? null : n18.e1(reply).toString();
                ioEx = new IOException("download did not complete: " + reply);
            }
        } catch (IOException ex) {
            if (ioEx == null) ioEx = ex;
        }
        if (ioEx != null) {
            throw ioEx;
        }
    }

    private void closeSmb() {
        // Stream and file are closed independently, so a failing stream close still lets the file
        // close.
        try { stream.close(); } catch (Throwable ignored) {}
        File file = (File) source;
        try { file.close(); } catch (Throwable ignored) {}
    }

    private void closeDef() {
        try { stream.close(); } catch (Throwable ignored) {}
        Response response = (Response) source;
        try { response.close(); } catch (Throwable ignored) {}
    }
}

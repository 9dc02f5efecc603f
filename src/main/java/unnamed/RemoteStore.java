package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/** One saved server's files: FtpFileSystem, SftpFileSystem, SmbRemoteStore and WebDavClient. Paths are relative to the server's root. */
public interface RemoteStore {
    void connect(Credentials credentials);

    void disconnect();

    boolean isConnected();

    FileEntry stat(String path);

    List list(String path) throws IOException;

    InputStream openRead(String path);

    OutputStream openWrite(String path);

    void createFolder(String path);

    void delete(String path, boolean recursive);

    void rename(String path, String newName);
}

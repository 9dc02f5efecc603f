/*
 * Implements the RemoteStore operations over FTP or explicit FTPS using Apache Commons Net.
 * connect opens the connection, logs in, switches to passive binary mode and, for FTPS, protects
 * data channels. On success it stores the client and a base directory, which every other operation
 * reads through connectedClient and toRemotePath. Caller paths are relative to that base
 * directory. Server refusals become IOExceptions carrying the trimmed reply text, and checked
 * exceptions leave undeclared through rethrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;

public final class FtpFileSystem implements RemoteStore {
    public final ServerConfig settings;
    /**
     * Null until connect succeeds and set back to null by disconnect. isConnected and
     * connectedClient check both this field and the socket state.
     */
    public FTPClient client;
    /**
     * Base directory that every relative path is resolved against; disconnect resets it to "/".
     */
    public String workingDirectory = "/";

    public FtpFileSystem(ServerConfig config) {
        settings = config;
    }

    /**
     * The entry's path joins the parent with the name the server reports. A missing timestamp
     * gives a modification time of 0.
     */
    public static FileEntry toFileEntry(FTPFile file, String parent) {
        String p = IntBoxer.joinPath(parent, file.getName());
        long modified = 0;
        Calendar ts = file.getTimestamp();
        if (ts != null) modified = ts.getTimeInMillis();
        return ResourceFactory.createEntry(0, p, file.getName(), file.getSize(),
                modified, file.isDirectory(), null);
    }

    @Override
    public FileEntry stat(String filePath) {
        String p;
        FileEntry item;
        // An empty path stands for the root. It is answered before connectedClient is called, as a
        // directory named after the host, so it works even when disconnected.
        if (filePath.length() == 0) {
            return ResourceFactory.createEntry(0, "", settings.host, 0, 0, true, null);
        }

        FTPClient f = connectedClient();

        Object rv1;
        try {
            // MLST is tried first. Any exception is wrapped in Failure2 and treated like a null
            // result, which sends the lookup to the parent listing below.
            rv1 = f.mlistFile(toRemotePath(filePath));
        } catch (Throwable th) {
            rv1 = new Failure2(th);
        }

        FTPFile e = (FTPFile) (rv1 instanceof Failure2 ? null : rv1);

        if (e != null) {
            p = StringHelpers.substringBeforeLast('/', filePath, "");
            return toFileEntry(e, p);
        }
        // For "docs/a.txt" the parent is "docs" and the name is "a.txt". For "a.txt" the parent is
        // "" and the name is the whole path. If no entry matches, null is returned.
        String parent2 = StringHelpers.substringBeforeLast('/', filePath, "");
        String name = StringHelpers.substringAfterLast('/', filePath, filePath);
        item = null;
        for (Object entry : list(parent2)) {
            FileEntry cf = (FileEntry) entry;

            if (ObjectUtils.areEqual(cf.name, name)) {
                item = cf;
                break;
            }
        }
        return item;
    }

    @Override
    public List list(String folderPath) {
        try {
            FTPClient client = connectedClient();
            String fullPath = toRemotePath(folderPath);
            FTPFile[] results = client.listFiles(fullPath);
            // listFiles can return normally even when the server rejects the command, so the reply
            // code is checked here.
            if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
                String replyString = client.getReplyString();
                throw new IOException(StringBuilding.concat("Cannot list ", fullPath, ": ",
                        replyString != null ? StringHelpers.trim(replyString).toString() : null));
            }

            // A null array is treated as an empty listing.
            ArraySequence entries = ListsKt.asSequence(results == null ? new FTPFile[0] : results);
            // Both sequences are lazy, so the EntryFilter(6) filtering and the SelectorLambda
            // mapping with the folder path run only inside toList.
            FilteringSequence filtered = new FilteringSequence(entries, true, new EntryFilter(6));
            return SequenceUtils.toList(new TransformingSequence(filtered, new SelectorLambda(this, folderPath, 13)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void delete(String path, boolean deleteFolder) {
        try {
            FTPClient client = connectedClient();

            // Folders go through deleteRecursively, which removes their contents before calling
            // removeDirectory.
            if (deleteFolder) {
                deleteRecursively(path);
            } else {
                String fullPath = toRemotePath(path);

                if (!client.deleteFile(fullPath)) {
                    String replyString = client.getReplyString();
                    throw new IOException(StringConcat.concat("Cannot delete: ",
                            replyString != null ? StringHelpers.trim(replyString).toString() : null));
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Works depth-first: each file is deleted and each subfolder emptied and removed before the
     * folder itself. The first failure throws, and items already deleted stay deleted.
     */
    public final void deleteRecursively(String path) {
        try {
            FTPClient client = connectedClient();

            // The listing is fully built before any deletion starts, so deletions do not change
            // the list being walked.
            for (Object entry : list(path)) {
                FileEntry resource = (FileEntry) entry;
                String childPath = IntBoxer.joinPath(path, resource.name);

                if (resource.isDirectory) {
                    deleteRecursively(childPath);
                    continue;
                }

                String remoteChildPath = toRemotePath(childPath);

                if (!client.deleteFile(remoteChildPath)) {
                    String replyString = client.getReplyString();
                    throw new IOException(StringBuilding.concat("Cannot delete ", resource.name, ": ",
                            replyString != null ? StringHelpers.trim(replyString).toString() : null));
                }
            }

            String remotePath = toRemotePath(path);

            if (!client.removeDirectory(remotePath)) {
                String replyString = client.getReplyString();
                throw new IOException(StringConcat.concat("Cannot delete folder: ",
                        replyString != null ? StringHelpers.trim(replyString).toString() : null));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void rename(String sourcePath, String fileOrFolderName) {
        try {
            FTPClient client = connectedClient();
            String oldPath = toRemotePath(sourcePath);
            // The new name stays in the source's folder.
            String newPath = toRemotePath(IntBoxer.siblingPath(sourcePath, fileOrFolderName));

            if (!client.rename(oldPath, newPath)) {
                String replyString = client.getReplyString();
                throw new IOException(StringConcat.concat("Cannot rename: ",
                        replyString != null ? StringHelpers.trim(replyString).toString() : null));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void disconnect() {
        FTPClient current = client;

        if (current == null) {
            return;
        }
        // The shared state is cleared before any network call. The store therefore reports
        // disconnected even if logout or disconnect throw, and those errors are swallowed.
        client = null;
        workingDirectory = "/";

        try {
            current.logout();
        } catch (Throwable ignored) {
        }

        try {
            current.disconnect();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void connect(Credentials credentials) {
        try {
            ServerConfig cfg = settings;
            String root = cfg.path;

            // FTPSClient("TLS", false) uses explicit TLS, which is negotiated on the plain control
            // connection after connecting.
            FTPClient localClient = cfg.useTls
                    ? new FTPSClient("TLS", false)
                    : new FTPClient();
            // Timeouts are in milliseconds: 15 s to connect and 30 s by default for socket reads.
            // The socket timeout is set again after connect, because setSoTimeout acts on an
            // already open socket.
            localClient.setConnectTimeout(15000);
            localClient.setDefaultTimeout(30000);
            localClient.setControlEncoding("UTF-8");

            Throwable failure = null;

            try {

                localClient.connect(cfg.host, cfg.port);

                if (!FTPReply.isPositiveCompletion(localClient.getReplyCode())) {
                    String replyString = localClient.getReplyString();
                    throw new IOException("Server refused the connection: " +
                            (replyString != null ? StringHelpers.trim(replyString).toString() : null));
                }

                localClient.setSoTimeout(30000);

                String userName = credentials.username;
                // A null or blank user name falls back to anonymous login, and a null password
                // falls back to "anonymous@". An empty password is kept as it is.
                if (userName == null || StringHelpers.isBlank(userName)) userName = "anonymous";

                String password = credentials.password;
                if (password == null) password = "anonymous@";

                if (!localClient.login(userName, password)) {
                    String replyString = localClient.getReplyString();
                    throw new IOException("Sign-in failed: " +
                            (replyString != null ? StringHelpers.trim(replyString).toString() : null));
                }

                localClient.enterLocalPassiveMode();
                if (!localClient.setFileType(FTP.BINARY_FILE_TYPE)) {
                    String replyString = localClient.getReplyString();
                    throw new IOException("Cannot enable binary transfers: " +
                            (replyString != null ? StringHelpers.trim(replyString).toString() : null));
                }

                // PBSZ 0 and PROT P, sent after login, make the data connections encrypted as well
                // as the control channel.
                if (localClient instanceof FTPSClient) {
                    ((FTPSClient) localClient).execPBSZ(0);
                    ((FTPSClient) localClient).execPROT("P");
                }

                String dir;
                // A configured path wins and is made absolute, so "pub/files" becomes "/" plus its
                // normalised form. Otherwise the server's directory after login is used, or "/" if
                // PWD throws, returns null or returns a blank string.
                if (root.length() > 0) {
                    dir = '/' + IntBoxer.normalizePath(root);
                } else {
                    Object pwd;

                    try {
                        pwd = localClient.printWorkingDirectory();
                    } catch (Throwable error) {
                        pwd = new Failure2(error);
                    }

                    String str = (String) (pwd instanceof Failure2 ? null : pwd);

                    dir = "/";
                    if (str != null) {
                        if (StringHelpers.isBlank(str)) str = null;
                        dir = str != null ? str : "/";
                    }
                }

                // client is assigned last, so a failure at any earlier step leaves the store not
                // connected.
                workingDirectory = dir;
                client = localClient;
            } catch (Throwable th) {
                failure = th;
            }

            // The partly set up client is closed before the original failure propagates. The
            // client field is not updated, because its assignment is the last step inside the try.
            if (failure != null) {
                try {
                    if (localClient.isConnected()) {
                        localClient.disconnect();
                    }
                } catch (Throwable e) {
                    // Cleanup errors are ignored; the connection failure is rethrown below.
                }

                throw failure;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * With a base of "/home/u/" and a path of "a/b", the result is "/home/u/a/b". A base of "/"
     * trims to "", so an empty path maps to "/" and "x" maps to "/x".
     */
    public final String toRemotePath(String relativePath) {
        String path = IntBoxer.normalizePath(relativePath);
        String wd = StringHelpers.trimEnd(workingDirectory, '/');

        if (path.length() == 0) {
            return wd.length() == 0 ? "/" : wd;
        } else {
            return TextConcat.concat(wd, "/", path);
        }
    }

    /**
     * When there is no client, or its socket is closed, Errors.fail is called with the host name;
     * null is returned only if that call returns.
     */
    public final FTPClient connectedClient() {
        FTPClient cli = client;
        if (cli != null && cli.isConnected()) {
            return cli;
        } else {
            Errors.fail(StringConcat.concat("Not connected to ", settings.host));
            return null;
        }
    }

    @Override
    public OutputStream openWrite(String filePath) {
        try {
            FTPClient client = connectedClient();
            // storeFileStream returns null when the server refuses the transfer. In that case the
            // failure message names only the last path segment.
            OutputStream result = client.storeFileStream(toRemotePath(filePath));

            if (result != null) {
                return new RemoteFileOutputStream(result, this, client);
            }

            Errors.fail("Cannot write " + StringHelpers.substringAfterLast('/', filePath, filePath));
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public InputStream openRead(String filePath) {
        try {
            FTPClient client = connectedClient();
            // retrieveFileStream returns null on refusal, which is handled the same way as in
            // openWrite.
            InputStream result = client.retrieveFileStream(toRemotePath(filePath));

            if (result != null) {
                return new RemoteFileInputStream(result, this, client);
            }

            Errors.fail("Cannot read " + StringHelpers.substringAfterLast('/', filePath, filePath));
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void createFolder(String folderPath) {
        try {
            FTPClient client = connectedClient();

            if (!client.makeDirectory(toRemotePath(folderPath))) {
                String replyString = client.getReplyString();
                throw new IOException(StringConcat.concat("Cannot create folder: ",
                        replyString != null ? StringHelpers.trim(replyString).toString() : null));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean isConnected() {
        FTPClient currentClient = client;
        return currentClient != null && currentClient.isConnected();
    }

    // Rethrows checked exceptions from methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape without a throws clause. Callers write
        // throw rethrow(t), so each catch block visibly ends, although a value is never actually
        // returned.
        throw (T) thrown;
    }
}

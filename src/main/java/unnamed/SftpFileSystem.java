/*
 * Implements RemoteStore over SFTP with the SSHJ library. connect opens an SSH session, checks the
 * host key through HostKeyChecker, logs in with a password and only then stores the SSHClient and
 * SFTPClient in the fields. Every other operation gets its client from getSftpClient, which fails
 * while those fields are null, and maps each caller path through resolvePath under
 * config.basePath. Library exceptions, checked or not, leave through rethrow without being
 * wrapped. disconnect closes both clients and clears the fields, so isConnected reports false
 * afterwards.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumSet;
import java.util.List;

import net.schmizz.sshj.SSHClient;
import net.schmizz.sshj.sftp.FileAttributes;
import net.schmizz.sshj.sftp.FileMode;
import net.schmizz.sshj.sftp.OpenMode;
import net.schmizz.sshj.sftp.RemoteFile;
import net.schmizz.sshj.sftp.RemoteResourceInfo;
import net.schmizz.sshj.sftp.SFTPClient;

public final class SftpFileSystem implements RemoteStore {
    public final ServerConfig config;
    /**
     * Handed to a new HostKeyChecker on every connect, so all sessions check keys against the same
     * store.
     */
    public final HostKeyStore hostKeyVerifierFactory;
    /**
     * Null until connect has finished authenticating, and null again after disconnect;
     * getSftpClient treats null as not connected.
     */
    public SFTPClient sftpClient;
    public SSHClient sshClient;

    public SftpFileSystem(ServerConfig serverConfig, HostKeyStore hostKeyStore) {
        // Throws a NullPointerException here for a null store, rather than later inside connect.
        hostKeyStore.getClass();
        this.config = serverConfig;
        this.hostKeyVerifierFactory = hostKeyStore;
    }

    @Override
    public final void connect(Credentials credentials) {
        try {
            final SSHClient sshClient = new SSHClient();
            // Values are in milliseconds: 15 s to open the TCP connection and 30 s for each socket
            // read.
            sshClient.setConnectTimeout(15000);
            sshClient.setTimeout(30000);
            // Shared with the callback; after a failed connect its value is read as a
            // HostKeyMismatch, and a non-null value means the key check caused the failure.
            Holder mismatchHolder = new Holder(0);
            HostKeyCallback callback = new HostKeyCallback(6, mismatchHolder);
            HostKeyStore hostKeyStore = this.hostKeyVerifierFactory;
            sshClient.addHostKeyVerifier(new HostKeyChecker(hostKeyStore, callback));
            try {
                ServerConfig serverConfig = this.config;
                sshClient.connect(serverConfig.host, serverConfig.port);
            } catch (Exception e) {
                // The half-open client is closed before reporting. Any error from close is dropped
                // so that the connect failure is the one the caller sees.
                try {
                    sshClient.close();
                } catch (Throwable ignored) {
                }
                HostKeyMismatch mismatch = (HostKeyMismatch) mismatchHolder.value;
                if (mismatch == null) {
                    // No key mismatch was recorded, so the original exception goes on unchanged
                    // through the outer catch and rethrow.
                    throw e;
                }
                String host = mismatch.host;
                int port = mismatch.port;
                String expectedKey = mismatch.expectedKey;
                String actualKey = mismatch.actualKey;
                // The message names the host, the port and both keys, so the user can tell a
                // changed key apart from any other connect failure.
                String message = Joiner.finish(Format.appendAll(port, "The SSH key for ", host, ":", " changed. Expected "), expectedKey, ", got ", actualKey, ". Either the server was rebuilt, or this connection is being intercepted.");
                throw new ConnectionException(message, e);
            }
            String user = credentials.username;
            // A null username, or one that n18.x0 rejects, is treated as having no username.
            String username = (user == null || n18.x0(user)) ? null : user;
            if (username == null) {
                // The half-open client is closed, and neither client is stored, so the store still
                // counts as not connected.
                sshClient.close();
                Checks.fail("SFTP requires a username");
            }
            // A null password is sent as an empty string rather than skipping password
            // authentication.
            sshClient.authPassword(username, credentials.password != null ? credentials.password : "");
            // The fields are assigned only after authPassword succeeds, so a failed login leaves
            // both of them as they were.
            this.sshClient = sshClient;
            this.sftpClient = sshClient.newSFTPClient();
        } catch (Throwable th) {
            // rethrow lets checked IOExceptions from SSHJ escape a method that declares none.
            throw rethrow(th);
        }
    }

    @Override
    public final void delete(String path, boolean recursive) {
        path.getClass();
        SFTPClient client = getSftpClient();
        try {
            // Non-recursive delete uses rm, which removes files only. Recursive delete passes each
            // child's own isDirectory flag as its recursive flag: files go to rm, subdirectories
            // recurse, and the directory is removed with rmdir once it is empty.
            if (!recursive) {
                client.rm(resolvePath(path));
                return;
            }
            Iterable<FileEntry> children = (Iterable) list(path);
            for (FileEntry child : children) {
                // Child paths are joined to the caller's relative path, not to the resolved one,
                // because the recursive call applies resolvePath itself.
                delete(IntBoxer.joinPath(path, child.name), child.isDirectory);
            }
            client.rmdir(resolvePath(path));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void disconnect() {
        // Each close has its own try, so a failing SFTP close does not stop the SSH disconnect.
        // The fields are cleared even if both closes throw.
        try {
            SFTPClient sftpClient = this.sftpClient;
            if (sftpClient != null) {
                sftpClient.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            SSHClient sshClient = this.sshClient;
            if (sshClient != null) {
                sshClient.disconnect();
            }
        } catch (Throwable ignored) {
        }
        this.sftpClient = null;
        this.sshClient = null;
    }

    @Override
    public final FileEntry stat(String path) {
        Object result;
        path.getClass();
        // Sits outside the try, so not being connected is reported as an error rather than as a
        // null result.
        SFTPClient client = getSftpClient();
        try {
            FileAttributes attributes = client.stat(resolvePath(path));
            // The empty path is the root and takes config.host as its display name. The server
            // gives mtime in seconds, so it is multiplied by 1000 to get milliseconds: 1700000000
            // becomes 1700000000000.
            result = ResourceFactory.createEntry(0L, path, path.length() == 0 ? this.config.host : n18.W0('/', path, path), attributes.getSize(), attributes.getMtime() * 1000, attributes.getType() == FileMode.Type.DIRECTORY, null);
        } catch (Throwable th) {
            // Any stat failure, such as a missing path, is wrapped in v17 and then turned into a
            // null return below.
            result = new v17(th);
        }
        if (result instanceof v17) {
            return null;
        }
        return (FileEntry) result;
    }

    @Override
    public final OutputStream openWrite(String path) {
        try {
            // CREAT with TRUNC creates the file if it is absent and empties it if it exists, so
            // writes always start from zero length.
            RemoteFile file = getSftpClient().open(resolvePath(path), EnumSet.of(OpenMode.WRITE, OpenMode.CREAT, OpenMode.TRUNC));
            final RemoteFile.RemoteFileOutputStream outputStream = file.new RemoteFileOutputStream();
            // The RemoteFile handle is passed to the wrapper along with its stream; the caller
            // owns the returned stream.
            return new ClosingOutputStream(outputStream, file);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final InputStream openRead(String path) {
        path.getClass();
        try {
            RemoteFile file = getSftpClient().open(resolvePath(path), EnumSet.of(OpenMode.READ));
            final RemoteFile.RemoteFileInputStream inputStream = file.new RemoteFileInputStream();
            return new ClosingInputStream(inputStream, file);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void rename(String from, String to) {
        from.getClass();
        try {
            getSftpClient().rename(resolvePath(from), resolvePath(IntBoxer.siblingPath(from, to)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void createFolder(String path) {
        try {
            getSftpClient().mkdir(resolvePath(path));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Every operation that takes a path maps it here. A joined result of "a/b" becomes "/a/b", an
     * absolute path on the server. An empty join, meaning no base path and the root, becomes ".",
     * the server's default directory.
     */
    public final String resolvePath(String path) {
        String joined = IntBoxer.joinPath(this.config.path, path);
        if (joined.length() == 0) {
            return ".";
        }
        return "/" + joined;
    }

    @Override
    public final List list(String path) {
        path.getClass();
        try {
            List<RemoteResourceInfo> entries = getSftpClient().ls(resolvePath(path));
            entries.getClass();
            // The raw listing is filtered by EntryFilter(26), then each entry is mapped by
            // EntryMapper with this store and the caller's path, and the result is collected into
            // the returned list.
            e20 sequence = new e20((Iterable) entries, 1);
            return ji7.j0(new xl8(new uz2(sequence, true, new EntryFilter(26)), new EntryMapper(this, path, 20)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final boolean isConnected() {
        SSHClient sshClient = this.sshClient;
        // True only while the SSH transport is still up; a dropped connection reads as
        // disconnected even though the fields are still set.
        return sshClient != null && sshClient.isConnected();
    }

    public final SFTPClient getSftpClient() {
        SFTPClient sftpClient = this.sftpClient;
        if (sftpClient != null) {
            return sftpClient;
        }
        // The null return is reached only if Checks.fail returns normally.
        Checks.fail(Format.concat("Not connected to ", this.config.host));
        return null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable is thrown as it is.
        // The RuntimeException return type lets callers write "throw rethrow(th)" so the compiler
        // sees the method end.
        throw (T) thrown;
    }
}

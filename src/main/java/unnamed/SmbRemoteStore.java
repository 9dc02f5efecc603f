/*
 * Implements RemoteStore on an SMB disk share with the smbj client. connect opens a connection,
 * authenticates, and binds the share named by the first segment of config.path. Every file
 * operation goes through requireShare, so it fails until connect succeeds and again after
 * disconnect. Incoming paths are relative to the rest of config.path, and remotePath maps them to
 * backslash-separated share paths.
 */
package unnamed;

import com.hierynomus.msdtyp.AccessMask;
import com.hierynomus.msfscc.fileinformation.FileAllInformation;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.mssmb2.SMB2CreateDisposition;
import com.hierynomus.mssmb2.SMB2ShareAccess;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;
import com.hierynomus.smbj.share.File;
import com.hierynomus.smbj.share.Share;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumSet;
import java.util.List;

public final class SmbRemoteStore implements RemoteStore {
    public final ServerConfig config;
    public final SMBClient client;
    /**
     * connection, session and share are assigned together at the end of a successful connect and
     * cleared together by disconnect.
     */
    public Connection connection;
    public Session session;
    public DiskShare share;

    public SmbRemoteStore(ServerConfig config) {
        this.config = config;
        this.client = new SMBClient();
    }

    @Override
    public final FileEntry stat(String path) {
        // getClass fails fast on a null path.
        path.getClass();
        DiskShare diskShare = requireShare();
        String src = remotePath(path);

        Object stat;
        FileAllInformation all;
        boolean isDirectory;

        // An empty path is the root. It is reported as a directory named after the share, with
        // size and time 0, and no server query is made.
        if (path.length() == 0) {
            return ResourceFactory.createEntry(0L, "", StringOps.substringBefore(StringOps.trimStart(config.path, '/'), '/'), 0L, 0L, true, null);
        } else {
            try {
                all = diskShare.getFileInformation(src);
                isDirectory = all.getStandardInformation().isDirectory();
                // Size comes from the end-of-file value and the time from the last write in epoch
                // milliseconds.
                stat = ResourceFactory.createEntry(0L, path, StringOps.substringAfterLast('/', path, path), all.getStandardInformation().getEndOfFile(), all.getBasicInformation().getLastWriteTime().toEpochMillis(), isDirectory, null);
            } catch (Throwable cause) {
                // Any failure, such as a missing file, is caught so that stat returns null instead
                // of throwing.
                stat = new CaughtFailure(cause);
            }
            return (FileEntry) (stat instanceof CaughtFailure ? null : stat);
        }
    }

    @Override
    public final List list(String path) {
        path.getClass();
        DiskShare diskShare = requireShare();
        List<FileIdBothDirectoryInformation> src = diskShare.list(remotePath(path));
        src.getClass();

        Iterable raw = (Iterable) src;
        IterableSequence seq = new IterableSequence(raw, 1);
        EntryFilter pred = new EntryFilter(29);
        FilteredSequence filter = new FilteredSequence(seq, true, pred);

        Mapper mapper = new Mapper(this, path, 21);

        Transformed transformed = new Transformed(filter, mapper);
        // The sequence is collected into a list here, so the whole listing is filtered and mapped
        // before returning.
        return Sequences.toList(transformed);
    }

    @Override
    public final void delete(String path, boolean recursive) {
        path.getClass();
        DiskShare diskShare = requireShare();
        String remotePath = remotePath(path);

        if (recursive) {
            // Recursive deletion removes a directory with its contents; otherwise rm deletes a
            // single file.
            diskShare.rmdir(remotePath, true);
        } else {
            diskShare.rm(remotePath);
        }
    }

    @Override
    public final void rename(String path, String newName) {
        try {
            path.getClass();

            DiskShare diskShare = requireShare();
            // FILE_OPEN requires the source to exist, and GENERIC_ALL access is requested so the
            // handle can be renamed.
            File file = diskShare.openFile(remotePath(path), EnumSet.of(AccessMask.GENERIC_ALL), null, SMB2ShareAccess.ALL, SMB2CreateDisposition.FILE_OPEN, null);
            try {
                // The target name goes through siblingPath and then remotePath, so it becomes a
                // share path in the same backslash form as the source.
                String myFriend = remotePath(IntBoxer.siblingPath(path, newName));
                file.rename(myFriend);
            } catch (Throwable catched) {
                try {
                    throw catched;
                } catch (Throwable finallied) {
                    // On failure the file is closed together with the original throwable, which is
                    // then rethrown; on success the file is closed after the rename.
                    CloseUtils.closeFinally(file, catched);
                    throw finallied;
                }
            }
            file.close();
        } catch (Throwable thrown) {
            // Exceptions from SMB calls propagate unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void disconnect() {
        // Share, session and connection close in that order, each in its own try, so one failing
        // close does not skip the rest.
        try {
            Share share = this.share;
            if (share != null) {
                share.close();
            }
        } catch (Throwable thrown) {
            // fall through
        }
        try {
            Session session = this.session;
            if (session != null) {
                session.close();
            }
        } catch (Throwable thrown) {
            // fall through
        }
        try {
            Connection connection = this.connection;
            if (connection != null) {
                connection.close();
            }
        } catch (Throwable thrown) {
            // fall through
        }
        // Nulling the fields makes isConnected false and makes requireShare fail until the next
        // connect.
        this.share = null;
        this.session = null;
        this.connection = null;
    }

    @Override
    public final void connect(Credentials credentials) {
        try {
            String username = credentials.username;
            String filters = this.config.path;
            // The share is the first segment of config.path after any leading slashes; for
            // example, "/media/movies" gives "media".
            String shareName = StringOps.substringBefore(StringOps.trimStart(filters, '/'), '/');
            if (shareName.length() == 0) {
                Errors.fail("An SMB share name is required, for example: media");
            } else {
                AuthenticationContext auth;
                // A null or blank username selects anonymous login. A null password becomes an
                // empty char array.
                if (username != null && !StringOps.isBlank(username)) {
                    String user = username == null ? "" : username;
                    String title = credentials.password;
                    char[] array = (title != null ? title : "").toCharArray();
                    array.getClass();
                    String domain = credentials.domain;
                    auth = new AuthenticationContext(user, array, domain);
                } else {
                    auth = AuthenticationContext.anonymous();
                }
                String host = this.config.host;
                int port = this.config.port;
                Connection conn = this.client.connect(host, port);
                Session sess = conn.authenticate(auth);
                Share sh = sess.connectShare(shareName);
                // Only a disk share is accepted, and the fields are written only after this check,
                // so a failed connect leaves the previous fields as they were.
                DiskShare diskLike = sh instanceof DiskShare ? (DiskShare) sh : null;
                if (diskLike == null) {
                    Errors.fail(StringConcat.triple("\"", shareName, "\" is not a disk share"));
                } else {
                    this.connection = conn;
                    this.session = sess;
                    this.share = diskLike;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final OutputStream openWrite(String src) {
        DiskShare diskShare = requireShare();
        String shareName = remotePath(src);
        // FILE_OVERWRITE_IF creates the file or truncates an existing one. The returned stream
        // wraps the open handle.
        File f = diskShare.openFile(shareName, EnumSet.of(AccessMask.GENERIC_WRITE), null, SMB2ShareAccess.ALL, SMB2CreateDisposition.FILE_OVERWRITE_IF, null);
        return new FileOutputWrapper(f);
    }

    @Override
    public final InputStream openRead(String path) {
        path.getClass();
        DiskShare diskShare = requireShare();
        String src = remotePath(path);
        // FILE_OPEN requires an existing file, and the returned stream wraps the handle.
        File f = diskShare.openFile(src, EnumSet.of(AccessMask.GENERIC_READ), null, SMB2ShareAccess.ALL, SMB2CreateDisposition.FILE_OPEN, null);
        return new RemoteFileInputStream(f);
    }

    @Override
    public final void createFolder(String src) {
        DiskShare diskShare = requireShare();
        diskShare.mkdir(remotePath(src));
    }

    public final DiskShare requireShare() {
        DiskShare diskShare = this.share;
        if (diskShare != null) {
            return diskShare;
        } else {
            Errors.fail(StringConcat.pair("Not connected to ", config.host));
            return null;
        }
    }

    @Override
    public final boolean isConnected() {
        // Connected only when a share is bound and the share itself still reports an active
        // connection.
        Share share = this.share;
        boolean isNotNull = share != null;
        if (!isNotNull) {
            return false;
        }
        boolean isActive = share.isConnected();
        return isActive;
    }

    public final String remotePath(String remote) {
        // Keeps the part of config.path after the share segment, or an empty string when there is
        // none, and joins the given path onto it. Every forward slash then becomes a backslash, as
        // SMB paths use backslashes.
        String normalizedConfig = StringOps.substringAfter('/', StringOps.trimStart(config.path, '/'), "");
        String full = PathStrings.append(normalizedConfig, remote);
        String result = full.replace('/', '\\');
        result.getClass();
        return result;
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

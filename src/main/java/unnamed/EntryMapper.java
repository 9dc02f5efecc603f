/*
 * Each kind casts the item to its library's listing type and builds an entry from the child path
 * IntBoxer.joinPath(folder, name), the size, the modification time in milliseconds and the folder
 * flag; FTP items are handed whole to FtpFileSystem.toFileEntry.
 */
package unnamed;

import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;

import net.schmizz.sshj.sftp.FileMode;
import net.schmizz.sshj.sftp.RemoteResourceInfo;

import org.apache.commons.net.ftp.FTPFile;

/** Turns one listing item of a remote store into a FileEntry under the listed folder: kind 13 FTP, 20 SFTP, 21 SMB. */
public class EntryMapper implements kotlin.jvm.functions.Function1 {
    public final RemoteStore store;
    public final String folder;
    public final int kind;

    public EntryMapper(RemoteStore store, String folder, int kind) {
        this.store = store;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 13:
                return FtpFileSystem.toFileEntry((FTPFile) item, folder);
            case 20: {
                RemoteResourceInfo info = (RemoteResourceInfo) item;
                // SFTP gives mtime in seconds, so it is multiplied by 1000: 1,000,000 s becomes
                // 1,000,000,000 ms.
                return ResourceFactory.createEntry(0L, IntBoxer.joinPath(folder, info.getName()), info.getName(), info.getAttributes().getSize(),
                        info.getAttributes().getMtime() * 1000, info.getAttributes().getType() == FileMode.Type.DIRECTORY, null);
            }
            case 21: {
                FileIdBothDirectoryInformation info = (FileIdBothDirectoryInformation) item;
                // SMB marks folders by a bit in the attribute mask, not by a type, so other
                // attribute bits set beside the directory bit do not matter.
                boolean directory = (info.getFileAttributes() & FileAttributes.FILE_ATTRIBUTE_DIRECTORY.getValue()) != 0;
                // The end-of-file value is the byte length, and the SMB timestamp is converted to
                // epoch milliseconds.
                return ResourceFactory.createEntry(0L, IntBoxer.joinPath(folder, info.getFileName()), info.getFileName(), info.getEndOfFile(),
                        info.getLastWriteTime().toEpochMillis(), directory, null);
            }
            default:
                // Any kind other than 13, 20 or 21 throws on the first item mapped.
                throw new IllegalStateException("EntryMapper kind " + kind);
        }
    }
}

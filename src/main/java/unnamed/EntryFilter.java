/*
 * Reads the item's name through the listing type that kind selects and answers, as a Boolean,
 * whether the entry is kept.
 */
package unnamed;

import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;

import net.schmizz.sshj.sftp.RemoteResourceInfo;

import org.apache.commons.net.ftp.FTPFile;

/** The listing filters of the remote stores: kind 6 FTP, 26 SFTP, 29 SMB; each drops the "." and ".." entries. */
public final class EntryFilter implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // An unknown kind throws before any cast, so a filter built with a wrong kind fails on its
        // first item.
        String name = switch (kind) {
            case 6 -> ((FTPFile) item).getName();
            case 26 -> ((RemoteResourceInfo) item).getName();
            case 29 -> ((FileIdBothDirectoryInformation) item).getFileName();
            default -> throw new IllegalStateException("EntryFilter kind " + kind);
        };
        // A null name is dropped too; the match is exact, so a name such as "..." or " ." stays.
        return name != null && !name.equals(".") && !name.equals("..");
    }
}

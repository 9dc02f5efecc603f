package unnamed;

/** The listing-entry mapper that FtpFileSystem/SmbRemoteStore name Mapper; see EntryMapper. */
public final class Mapper extends EntryMapper {
    public Mapper(RemoteStore store, String folder, int kind) {
        super(store, folder, kind);
    }
}

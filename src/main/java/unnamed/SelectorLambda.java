package unnamed;

/** The listing-entry mapper that FtpFileSystem/SmbRemoteStore name SelectorLambda; see EntryMapper. */
public final class SelectorLambda extends EntryMapper {
    public SelectorLambda(RemoteStore store, String folder, int kind) {
        super(store, folder, kind);
    }
}

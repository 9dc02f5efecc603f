package unnamed;

/** Stand-in for junrar's renamed BlockHeader/BaseBlock: the fields every RAR block header carries. */
public class ArchiveHeader {
    public static final Logger3 DATA_LOG = LogFactory.getLogger(com.github.junrar.rarfile.BlockHeader.class);
    public long position;
    public short headCrc;
    public byte headerType;
    public short flags;
    public short headerSize;
    public int dataSize;
    public int packSize;

    public ArchiveHeader() {
    }

    public ArchiveHeader(ArchiveHeader other) {
        this.position = other.position;
        this.headCrc = other.headCrc;
        this.headerType = other.headerType;
        this.flags = other.flags;
        this.headerSize = other.headerSize;
        this.dataSize = other.dataSize;
        this.packSize = other.packSize;
    }

    /** junrar's header type of the block (UnrarHeadertype), or null for an unknown code. */
    public com.github.junrar.rarfile.UnrarHeadertype getHeaderType() {
        return com.github.junrar.rarfile.UnrarHeadertype.findType(headerType);
    }
}

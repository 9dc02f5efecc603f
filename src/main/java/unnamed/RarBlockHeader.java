/*
 * Extends an archive header with a block type and flags read from the raw block header bytes.
 * getSubtype resolves the type against six known header types. logDetails writes the base header
 * fields, then the sizes, then the subtype and flags, each to its own logger.
 */
package unnamed;

public class RarBlockHeader extends ArchiveHeader {
   public static final Logger3 LOG = LogFactory.getLogger(RarBlockHeader.class);
   public final short headType;
   public byte headFlags;

   public RarBlockHeader(ArchiveHeader header, byte[] blockHeader) {
      super(header);
      // The type is a short read from offset 0. The flag byte at offset 2 is masked to unsigned
      // and ORed into headFlags, which starts at zero.
      headType = IntBoxer.readShort(0, blockHeader);
      headFlags |= blockHeader[2] & 0xff;
   }

   public RarBlockHeader(RarBlockHeader another) {
      super(another);
      // Copies the type from the resolved subtype, so the source's type must match one of the six
      // types getSubtype knows.
      headType = another.getSubtype().value;
      headFlags = another.headFlags;
   }

   /**
    * Tests the types in a fixed order and returns the first match, or null when none matches.
    */
   public final HeaderType getSubtype() {
      HeaderType ea = HeaderType.EA_HEAD;
      short headType = this.headType;
      if (ea.matches(headType)) {
         return ea;
      }
      HeaderType uo = HeaderType.UO_HEAD;
      if (uo.matches(headType)) {
         return uo;
      }
      HeaderType mac = HeaderType.MAC_HEAD;
      if (mac.matches(headType)) {
         return mac;
      }
      HeaderType beea = HeaderType.BEEA_HEAD;
      if (beea.matches(headType)) {
         return beea;
      }
      HeaderType ntacl = HeaderType.NTACL_HEAD;
      if (ntacl.matches(headType)) {
         return ntacl;
      }
      HeaderType stream = HeaderType.STREAM_HEAD;
      if (stream.matches(headType)) {
         return stream;
      }
      return null;
   }

   public void logDetails() {
      Logger3 headerLog = RarConstants.HEADER_LOG;
      // Each logger is checked before its message is built, so a disabled logger skips the string
      // work.
      if (headerLog.isInfoEnabled()) {
         headerLog.info("HeaderType: " + getHeaderType() + "\nHeadCRC: " + Integer.toHexString(headCrc) + "\nFlags: "
               + Integer.toHexString(flags) + "\nHeaderSize: " + (int) headerSize + "\nPosition in file: " + position);
      }
      Logger3 dataLog = ArchiveHeader.DATA_LOG;
      if (dataLog.isInfoEnabled()) {
         dataLog.infoFormat("DataSize: {} packSize: {}", dataSize, packSize);
      }
      Logger3 log = RarBlockHeader.LOG;
      if (log.isInfoEnabled()) {
         log.infoValue(getSubtype(), "subtype: {}");
         log.infoValue(headFlags, "level: {}");
      }
   }
}

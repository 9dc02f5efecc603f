/*
 * Enum of archive and compression formats with static helpers. Byte signatures are checked against
 * a header's leading bytes by hasSignature, tar is recognised by a magic string at a fixed offset,
 * and decompressedName names the output of a single-file decompression.
 */
package unnamed;

public enum ArchiveFormat {
    ZIP,
    TAR,
    GZIP,
    BZIP2,
    XZ,
    LZMA,
    SEVEN_Z,
    RAR,
    RAR5,
    UNSUPPORTED;

    public static final SignatureDetector detector = new SignatureDetector(9);
    public static final byte[] ZIP_SIGNATURE = {0x50, 0x4b, 0x03, 0x04};
    public static final byte[] ZIP_EMPTY_SIGNATURE = {0x50, 0x4b, 0x05, 0x06};
    public static final byte[] ZIP_SPANNED_SIGNATURE = {0x50, 0x4b, 0x07, 0x08};
    public static final byte[] SEVEN_Z_SIGNATURE = {0x37, 0x7a, (byte) 0xbc, (byte) 0xaf, 0x27, 0x1c};
    public static final byte[] RAR_SIGNATURE = {0x52, 0x61, 0x72, 0x21, 0x1a, 0x07, 0x00};
    public static final byte[] RAR5_SIGNATURE = {0x52, 0x61, 0x72, 0x21, 0x1a, 0x07, 0x01, 0x00};
    public static final byte[] GZIP_SIGNATURE = {0x1f, (byte) 0x8b};
    public static final byte[] BZIP2_SIGNATURE = {0x42, 0x5a, 0x68};
    public static final byte[] XZ_SIGNATURE = {(byte) 0xfd, 0x37, 0x7a, 0x58, 0x5a, 0x00};
    public static final byte[] tarMagic = "ustar".getBytes(TextEncodings.ASCII);

    /** Whether [header] starts with [signature]. */
    public static boolean hasSignature(byte[] header, byte[] signature) {
        // A header shorter than the signature never matches, so short reads cannot cause an index
        // error.
        if (header.length < signature.length) return false;
        for (int i = 0; i < signature.length; i++) {
            if (header[i] != signature[i]) return false;
        }
        return true;
    }

    /** A tar header carries "ustar" at offset 257. */
    public static boolean isTarHeader(byte[] header) {
        // The header must hold at least 257 + 5 = 262 bytes, since tarMagic is the five ASCII
        // bytes of ustar.
        if (header.length < 257 + tarMagic.length) return false;
        for (int i = 0; i < tarMagic.length; i++) {
            if (header[257 + i] != tarMagic[i]) return false;
        }
        return true;
    }

    /** The name a single compressed file takes once decompressed: a.txt.gz gives a.txt, b.tgz gives b.tar. */
    public static String decompressedName(String name) {
        // Suffixes are matched on a root-locale lowercase copy but cut from the original name, so
        // A.TGZ gives A.tar. A bare .gz is not stripped and becomes .gz.out, and unrecognised
        // names such as notes.txt just get .out appended.
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        if (lower.endsWith(".tgz")) return name.substring(0, name.length() - 4) + ".tar";
        for (String suffix : new String[] {".gz", ".bz2", ".xz", ".lzma"}) {
            if (lower.endsWith(suffix) && lower.length() > suffix.length()) return name.substring(0, name.length() - suffix.length());
        }
        return name + ".out";
    }
}

package unnamed;

import com.github.junrar.rarfile.SubBlockHeaderType;

/** Stand-in for junrar's renamed SubBlockHeaderType: the sub-block kinds, with junrar's own codes. */
public enum HeaderType {
    EA_HEAD(SubBlockHeaderType.EA_HEAD),
    UO_HEAD(SubBlockHeaderType.UO_HEAD),
    MAC_HEAD(SubBlockHeaderType.MAC_HEAD),
    BEEA_HEAD(SubBlockHeaderType.BEEA_HEAD),
    NTACL_HEAD(SubBlockHeaderType.NTACL_HEAD),
    STREAM_HEAD(SubBlockHeaderType.STREAM_HEAD);

    public final short value;

    HeaderType(SubBlockHeaderType type) {
        this.value = type.getSubblocktype();
    }

    public boolean matches(short code) {
        return value == code;
    }
}

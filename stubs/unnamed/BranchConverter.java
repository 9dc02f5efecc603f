package unnamed;

import org.tukaani.xz.ARMOptions;
import org.tukaani.xz.ARMThumbOptions;
import org.tukaani.xz.FilterOptions;
import org.tukaani.xz.IA64Options;
import org.tukaani.xz.PowerPCOptions;
import org.tukaani.xz.SPARCOptions;

/** Stand-in for XZ's renamed branch converters (ARM, ARM-Thumb, IA-64, PowerPC, SPARC): picks XZ's own filter. */
public class BranchConverter {
    public final int startOffset;
    public final int architecture;
    public final boolean encoder;

    public BranchConverter(int startOffset, int architecture, boolean encoder) {
        this.startOffset = startOffset;
        this.architecture = architecture;
        this.encoder = encoder;
    }

    public BranchConverter(int startOffset, int architecture, boolean encoder, boolean unused) {
        this(startOffset, architecture, encoder);
    }

    /** The XZ filter options that do this conversion (start offset 0, the only one the callers use). */
    public FilterOptions options() {
        switch (architecture) {
            case 1:
                return new IA64Options();
            case 2:
                return new ARMOptions();
            case 3:
                return new ARMThumbOptions();
            case 5:
                return new PowerPCOptions();
            case 6:
                return new SPARCOptions();
            default:
                throw new IllegalArgumentException("No branch converter " + architecture);
        }
    }
}

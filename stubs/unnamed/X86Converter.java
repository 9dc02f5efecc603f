package unnamed;

import org.tukaani.xz.FilterOptions;
import org.tukaani.xz.X86Options;

/** Stand-in for XZ's renamed x86 branch converter: XZ's own x86 filter. */
public final class X86Converter extends BranchConverter {
    public X86Converter(boolean encoder, int startOffset) {
        super(startOffset, 4, encoder);
    }

    @Override
    public FilterOptions options() {
        return new X86Options();
    }
}

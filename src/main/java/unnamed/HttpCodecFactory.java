/*
 * A filter factory whose kind, 0 to 4 or any other value, picks one converter family. Each kind
 * wraps input streams and output streams with the same converter type and supplies a BranchEncoder
 * that carries a per-kind constant. Input-side converters are built with false as the flag after
 * the numbers and output-side ones with true, so a given kind is configured consistently in both
 * directions.
 */
package unnamed;

import java.io.InputStream;

public final class HttpCodecFactory extends FilterOptionsBase {
    public final int kind;

    public HttpCodecFactory(int var1) {
        this.kind = var1;
    }

    @Override
    public final InputStream wrapStream(InputStream var1, BufferCache var2) {
        // Kinds 0 and 1 use the three-argument BranchConverter, kinds 2 to 4 the four-argument
        // form with an extra false, and every other kind an X86Converter.
        switch (this.kind) {
            case 0:
                return new ConvertingInputStream(var1, new BranchConverter(0, 2, false));
            case 1:
                return new ConvertingInputStream(var1, new BranchConverter(0, 3, false));
            case 2:
                return new ConvertingInputStream(var1, new BranchConverter(0, 1, false, false));
            case 3:
                return new ConvertingInputStream(var1, new BranchConverter(0, 5, false, false));
            case 4:
                return new ConvertingInputStream(var1, new BranchConverter(0, 6, false, false));
            default:
                return new ConvertingInputStream(var1, new X86Converter(false, 0));
        }
    }

    @Override
    public final EncoderSpec createDecoder() {
        // The constants differ per kind and must stay matched to the converter chosen in
        // wrapStream and wrapOutput.
        switch (this.kind) {
            case 0:
                return new BranchEncoder(this, 7L);
            case 1:
                return new BranchEncoder(this, 8L);
            case 2:
                return new BranchEncoder(this, 6L);
            case 3:
                return new BranchEncoder(this, 5L);
            case 4:
                return new BranchEncoder(this, 9L);
            default:
                return new BranchEncoder(this, 4L);
        }
    }

    @Override
    public final FinishableStream wrapOutput(FinishableStream var1, BufferCache var2) {
        // Mirrors wrapStream case for case, with true in place of false as the flag after the
        // numbers.
        switch (this.kind) {
            case 0:
                return new ConvertingOutputStream(var1, new BranchConverter(0, 2, true));
            case 1:
                return new ConvertingOutputStream(var1, new BranchConverter(0, 3, true));
            case 2:
                return new ConvertingOutputStream(var1, new BranchConverter(0, 1, true, false));
            case 3:
                return new ConvertingOutputStream(var1, new BranchConverter(0, 5, true, false));
            case 4:
                return new ConvertingOutputStream(var1, new BranchConverter(0, 6, true, false));
            default:
                return new ConvertingOutputStream(var1, new X86Converter(true, 0));
        }
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException var2) {
            CoroutineErrors.throwUnexpected();
            return null;
        }
    }
}

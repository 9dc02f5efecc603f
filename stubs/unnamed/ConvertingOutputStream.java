package unnamed;

import java.io.IOException;
import org.tukaani.xz.FinishableOutputStream;

/** Stand-in for XZ's renamed SimpleOutputStream: writes through the converter's XZ filter. */
public final class ConvertingOutputStream extends FinishableStream {
    private final FinishableOutputStream out;

    public ConvertingOutputStream(FinishableStream out, BranchConverter converter) {
        this.out = converter.options().getOutputStream(out, org.tukaani.xz.ArrayCache.getDefaultCache());
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }

    @Override
    public void finish() throws IOException {
        out.finish();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}

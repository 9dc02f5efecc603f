package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Stand-in for XZ's renamed SimpleInputStream: reads through the converter's XZ filter. */
public final class ConvertingInputStream extends FilterInputStream {
    public ConvertingInputStream(InputStream in, BranchConverter converter) {
        super(open(in, converter));
    }

    private static InputStream open(InputStream in, BranchConverter converter) {
        try {
            return converter.options().getInputStream(in, org.tukaani.xz.ArrayCache.getDefaultCache());
        } catch (IOException error) {
            throw new UncheckedIOException(error);
        }
    }
}

package unnamed;

import java.io.InputStream;

/** Stand-in for XZ's renamed FilterOptions: wraps streams in the filter and names its coder. */
public abstract class FilterOptionsBase implements Cloneable {
    public abstract InputStream wrapStream(InputStream in, BufferCache cache);

    public abstract EncoderSpec createDecoder();

    public abstract FinishableStream wrapOutput(FinishableStream out, BufferCache cache);
}

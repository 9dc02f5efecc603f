package unnamed;

import java.io.IOException;

/** Stand-in for Firebase encoders' ValueEncoder: writes one value as JSON text. */
public interface TypeAdapter {
    void encode(Object value, Appendable out) throws IOException;
}

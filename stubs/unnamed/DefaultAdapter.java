package unnamed;

import java.io.IOException;

/** Stand-in for Firebase encoders' fallback encoder: a type with no encoder is an error. */
public final class DefaultAdapter implements TypeAdapter {
    public final int kind;

    public DefaultAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Appendable out) throws IOException {
        throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}

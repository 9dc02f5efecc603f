package unnamed;

import java.io.IOException;

/** Stand-in for Firebase encoders' built-in encoders: kind 0 writes a quoted string, kind 1 a boolean. */
public final class PrimitiveAdapter implements TypeAdapter {
    public final int kind;

    public PrimitiveAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Appendable out) throws IOException {
        out.append(kind == 0 ? org.json.JSONObject.quote((String) value) : String.valueOf((boolean) (Boolean) value));
    }
}

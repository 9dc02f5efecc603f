package unnamed;

/**
 * Stand-in for protobuf's ByteString under the name the decompiled code gives it; it holds a real one
 * (protobuf's own cannot be subclassed). ByteStringData, ByteSequence, ByteData and dha are the same value
 * under other names, and EMPTY is of the last of them so it passes as each.
 */
public class ByteStringValue implements java.io.Serializable {
    public static final ByteStringValue EMPTY = new dha(com.google.protobuf.ByteString.EMPTY);
    public final com.google.protobuf.ByteString bytes;

    public ByteStringValue(com.google.protobuf.ByteString bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return bytes.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStringValue && bytes.equals(((ByteStringValue) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}

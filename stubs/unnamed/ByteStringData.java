package unnamed;

/** Stand-in for protobuf's ByteString under the name the decompiled code gives it (see ByteStringValue). */
public class ByteStringData extends ByteStringValue {
    public ByteStringData(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }
}

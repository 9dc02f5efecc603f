package unnamed;

/** Stand-in for protobuf's ByteString under the name the decompiled code gives it (see ByteStringValue). */
public class ByteData extends ByteSequence {
    public ByteData(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }
}

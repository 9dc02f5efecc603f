package unnamed;

/** Stand-in for protobuf's ByteString under the name the decompiled code gives it (see ByteStringValue). */
public class ByteSequence extends ByteStringData {
    public ByteSequence(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }
}

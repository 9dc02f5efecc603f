package unnamed;

/** Stand-in for protobuf's ByteString under its renamed name dha (d = size); see ByteStringValue. */
public final class dha extends ByteData {
    public dha(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }

    public int d() {
        return size();
    }
}

package unnamed;

/** Stand-in for the renamed okio.ByteString that WebDavClient calls ByteBlock; hands on to okio. */
public final class ByteBlock {
    public final okio.ByteString bytes;

    public ByteBlock(byte[] data) {
        this.bytes = okio.ByteString.of(data);
    }

    public String base64() {
        return bytes.base64();
    }
}

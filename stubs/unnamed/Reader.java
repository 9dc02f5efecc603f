// Stand-in for PdfBox's renamed byte reader of char strings: position over data.
package unnamed;

public final class Reader {
    public final byte[] data;
    public int position;

    public Reader(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        if (position >= data.length) {
            throw new IllegalStateException("End of char string reached");
        }
        return data[position++] & 0xFF;
    }

    public int peek(int offset) {
        int index = position + offset;
        return index < data.length ? data[index] & 0xFF : -1;
    }

    public void skip() {
        position++;
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }
}

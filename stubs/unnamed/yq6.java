package unnamed;

/** Stand-in for protobuf's CodedOutputStreamWriter under its renamed name yq6: b is the stream it writes to. */
public final class yq6 {
    public final bx b;

    public yq6(bx b) {
        this.b = b;
    }
}

package unnamed;

/** Stand-in for the media library's merged mutable holder class: a value slot, with a kind tag. */
public final class ValueBox {
    public final int kind;
    public Object value;

    public ValueBox(int kind, byte unused) {
        this.kind = kind;
    }
}

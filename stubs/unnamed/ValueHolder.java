package unnamed;

/** Stand-in for the renamed instance factory that holds one ready value. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}

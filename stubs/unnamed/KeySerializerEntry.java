package unnamed;

/** Stand-in for Tink's KeySerializer: the key class it serializes and how. */
public final class KeySerializerEntry {
    public final Class keyClass;
    public final KeySerializationFunctions function;

    public KeySerializerEntry(Class keyClass, KeySerializationFunctions function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}

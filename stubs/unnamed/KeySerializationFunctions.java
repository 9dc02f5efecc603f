package unnamed;

/** Stand-in for Tink's merged serialization lambdas: parses a serialization into a key, or the reverse. */
public final class KeySerializationFunctions {
    public final int kind;

    public KeySerializationFunctions(int kind) {
        this.kind = kind;
    }

    /** A registered (legacy) key keeps the serialized bytes as they are. */
    public ParsedKey parse(SerializedKey serialization) {
        return new RegisteredKey(serialization.typeId, ByteBlob.copyOf(serialization.value));
    }

    public SerializedKey serialize(ParsedKey key) {
        return new SerializedKey(key.typeId, key.keyBytes.toByteArray());
    }
}

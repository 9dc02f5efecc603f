package unnamed;

/** Stand-in for Tink's ProtoKeySerialization: a key's type and its serialized value. */
public class SerializedKey {
    public final TypeIdentifier typeId;
    public final byte[] value;

    public SerializedKey(TypeIdentifier typeId, byte[] value) {
        this.typeId = typeId;
        this.value = value;
    }
}

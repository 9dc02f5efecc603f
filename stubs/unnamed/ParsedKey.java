package unnamed;

/** Stand-in for Tink's Key: a key parsed from its serialization. */
public class ParsedKey {
    public final TypeIdentifier typeId;
    public final ByteBlob keyBytes;

    public ParsedKey(TypeIdentifier typeId, ByteBlob keyBytes) {
        this.typeId = typeId;
        this.keyBytes = keyBytes;
    }
}

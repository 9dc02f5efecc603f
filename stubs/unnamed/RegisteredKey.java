package unnamed;

/** Stand-in for Tink's LegacyProtoKey: the key type the registry knows from the start. */
public final class RegisteredKey extends ParsedKey {
    public RegisteredKey(TypeIdentifier typeId, ByteBlob keyBytes) {
        super(typeId, keyBytes);
    }
}

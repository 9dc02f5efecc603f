package unnamed;

/** Stand-in for Tink's KeyParser: the key type it parses and how. */
public final class KeyParserEntry {
    public final TypeIdentifier typeId;
    public final KeySerializationFunctions parseFunction;

    public KeyParserEntry(TypeIdentifier typeId, KeySerializationFunctions parseFunction) {
        this.typeId = typeId;
        this.parseFunction = parseFunction;
    }
}

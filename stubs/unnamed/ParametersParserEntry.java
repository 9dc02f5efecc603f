package unnamed;

/** Stand-in for Tink's ParametersParser: the parameters type it parses. */
public final class ParametersParserEntry {
    public final TypeIdentifier typeId;

    public ParametersParserEntry(TypeIdentifier typeId) {
        this.typeId = typeId;
    }
}

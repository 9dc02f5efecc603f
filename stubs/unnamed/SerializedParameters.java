package unnamed;

/** Stand-in for Tink's ProtoParametersSerialization: a key template's type and value. */
public class SerializedParameters {
    public final TypeIdentifier typeId;

    public SerializedParameters(TypeIdentifier typeId) {
        this.typeId = typeId;
    }
}

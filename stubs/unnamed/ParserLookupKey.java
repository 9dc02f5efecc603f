package unnamed;

import java.util.Objects;

/** Stand-in for Tink's ParserIndex: a serialization class with a type identifier. */
public final class ParserLookupKey {
    public final Class serializationClass;
    public final TypeIdentifier typeId;

    public ParserLookupKey(Class serializationClass, TypeIdentifier typeId) {
        this.serializationClass = serializationClass;
        this.typeId = typeId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParserLookupKey && serializationClass.equals(((ParserLookupKey) other).serializationClass)
                && Objects.equals(typeId, ((ParserLookupKey) other).typeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializationClass, typeId);
    }

    @Override
    public String toString() {
        return serializationClass.getSimpleName() + ", object identifier: " + typeId;
    }
}

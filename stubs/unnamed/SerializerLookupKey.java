package unnamed;

import java.util.Objects;

/** Stand-in for Tink's SerializerIndex: a key class with a serialization class. */
public final class SerializerLookupKey {
    public final Class keyClass;
    public final Class serializationClass;

    public SerializerLookupKey(Class keyClass, Class serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SerializerLookupKey && keyClass.equals(((SerializerLookupKey) other).keyClass)
                && serializationClass.equals(((SerializerLookupKey) other).serializationClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, serializationClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with serialization type: " + serializationClass.getSimpleName();
    }
}

package unnamed;

/** Stand-in for Tink's object identifier of a serialization (its type URL). */
public final class TypeIdentifier {
    public final String typeUrl;

    public TypeIdentifier(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeIdentifier && typeUrl.equals(((TypeIdentifier) other).typeUrl);
    }

    @Override
    public int hashCode() {
        return typeUrl.hashCode();
    }

    @Override
    public String toString() {
        return typeUrl;
    }
}

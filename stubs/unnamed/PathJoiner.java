package unnamed;

/** Stand-in for the renamed outlined steps of generated hashCode methods: (hash + part) * multiplier. */
public final class PathJoiner {
    private PathJoiner() {
    }

    public static int mixObjectHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixFlagHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}

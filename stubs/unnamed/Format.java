package unnamed;

/** Stand-in for renamed outlined helpers (protobuf-lite's lists, generated hashCode steps). */
public final class Format {
    private Format() {
    }

    /** "Index:" + index + ", Size:", to which IndexErrors adds the size. */
    public static String indexMessage(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    /** size * multiplier / divisor + addend: the grown capacity of a full list. */
    public static int growCapacity(int size, int multiplier, int divisor, int addend) {
        return size * multiplier / divisor + addend;
    }

    /** (hash + value's hash) * multiplier, a float step of a generated hashCode (MiscUtils.hashStep's). */
    public static int hashStep(float value, int hash, int multiplier) {
        return MiscUtils.hashStep(value, hash, multiplier);
    }

    /** (hash + collection's hash) * multiplier, a step of a generated hashCode. */
    public static int mixCollectionHash(java.util.Collection collection, int hash, int multiplier) {
        return PathJoiner.mixObjectHash(hash, multiplier, collection);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** first, second, third, then the number, then fourth. */
    public static StringBuilder appendAll(int number, String first, String second, String third, String fourth) {
        return new StringBuilder().append(first).append(second).append(third).append(number).append(fourth);
    }
}

package unnamed;

/** Stand-in for renamed outlined helpers of protobuf-lite's lists. */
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
}

package unnamed;

/** Stand-in for Compose's TextRange packing: start in the upper 32 bits, end in the lower 32. */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}

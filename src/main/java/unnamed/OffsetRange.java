/*
 * Holds a start and an end offset as longs and compares them by value. Nothing requires start to
 * be at most end; MAX_START has start above end.
 */
package unnamed;

public final class OffsetRange {
    public static final OffsetRange MAX_START;
    public static final OffsetRange ZERO;
    public final long end;
    public final long start;

    static {
        OffsetRange offsetRange = new OffsetRange(0L, 0L);
        new OffsetRange(Long.MAX_VALUE, Long.MAX_VALUE);
        MAX_START = new OffsetRange(Long.MAX_VALUE, 0L);
        new OffsetRange(0L, Long.MAX_VALUE);
        ZERO = offsetRange;
    }

    public OffsetRange(long start, long end) {
        // Each non-negativity test is handed to a50.r before either field is stored.
        a50.r(start >= 0);
        a50.r(end >= 0);
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OffsetRange.class != obj.getClass()) {
            return false;
        }
        OffsetRange offsetRange = (OffsetRange) obj;
        return this.start == offsetRange.start && this.end == offsetRange.end;
    }

    @Override
    public final int hashCode() {
        // Casting to int keeps only the low 32 bits. For example, start 1 and end 2 give 31 + 2 =
        // 33, while Long.MAX_VALUE casts to -1, so MAX_START hashes to -31.
        return (int) this.start * 31 + (int) this.end;
    }
}

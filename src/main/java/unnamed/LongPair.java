/*
 * Immutable pair of longs that compares and hashes by value.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LongPair) {
            LongPair pair = (LongPair)other;
            // first is compared through yx3.a, and second with plain ==.
            if (yx3.a(this.first, pair.first)) {
                return this.second == pair.second;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.first);
        // For example, (1, 2) hashes to 1 * 31 + 2 = 33.
        return result * 31 + Long.hashCode(this.second);
    }
}

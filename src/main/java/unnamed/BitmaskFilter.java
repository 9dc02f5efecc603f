/*
 * Wraps a BitSetHolder to test whether any listed bit position is set. Equality is delegated to
 * the holder, and hashing to its underlying bit set.
 */
package unnamed;

public final class BitmaskFilter {

    public final BitSetHolder bits;

    public BitmaskFilter(BitSetHolder bits) {
        this.bits = bits;
    }

    /**
     * Returns false for an empty position list and returns on the first set bit.
     */
    public final boolean anyBitSet(int... positions) {
        for (int pos : positions) {
            if (this.bits.bitSet.get(pos)) return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BitmaskFilter)) return false;
        return this.bits.equals(((BitmaskFilter) other).bits);
    }

    @Override
    public final int hashCode() {
        return this.bits.bitSet.hashCode();
    }
}

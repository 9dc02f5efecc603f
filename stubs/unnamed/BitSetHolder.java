package unnamed;

import java.util.BitSet;

/** Stand-in for media3's FlagSet: the event numbers that happened together. */
public final class BitSetHolder {
    public final BitSet bitSet;

    public BitSetHolder(BitSet bitSet) {
        this.bitSet = bitSet;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BitSetHolder && bitSet.equals(((BitSetHolder) other).bitSet);
    }

    @Override
    public int hashCode() {
        return bitSet.hashCode();
    }
}

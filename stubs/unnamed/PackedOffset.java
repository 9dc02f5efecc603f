package unnamed;

/** Stand-in for Compose's IntOffset: x in the upper 32 bits, y in the lower 32 of one long. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}

package unnamed;

/** Stand-in for Compose's IntSize: width in the upper 32 bits, height in the lower 32 of one long. */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }
}

package unnamed;

/** Stand-in for Compose's IntSize equality on its packed long form. */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}

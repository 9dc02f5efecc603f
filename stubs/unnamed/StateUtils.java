package unnamed;

/** Stand-in for Compose helpers the decompiled code calls under one name: a boolean state write and Rect conversion. */
public final class StateUtils {
    private StateUtils() {
    }

    public static void setFlag(WritableState state, boolean value) {
        state.setValue(value);
    }

    public static FloatRect toFloatRect(Bounds bounds) {
        return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}

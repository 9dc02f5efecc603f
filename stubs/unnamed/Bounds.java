package unnamed;

/** Stand-in for androidx.core's Insets: four edge sizes; NONE, EMPTY and ZERO are all no inset. Compose's Rect uses it too. */
public final class Bounds {
    public static final Bounds ZERO = new Bounds(0, 0, 0, 0);
    public static final Bounds NONE = ZERO;
    public static final Bounds EMPTY = ZERO;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** A Compose Rect's edges, rounded to whole pixels. */
    public Bounds(float left, float top, float right, float bottom) {
        this(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
    }

    /** Moved by a packed Compose Offset (x in the high 32 bits, y in the low ones, as floats). */
    public Bounds offsetBy(long offset) {
        int dx = Math.round(Float.intBitsToFloat((int) (offset >>> 32)));
        int dy = Math.round(Float.intBitsToFloat((int) offset));
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }

    public static Bounds of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? ZERO : new Bounds(left, top, right, bottom);
    }

    public static Bounds of(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds that = (Bounds) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}

package unnamed;

/** Stand-in for Compose UI's Outline: the bounds of the shape. */
public class ShapeOutline {
    private final Bounds bounds;

    public ShapeOutline(Bounds bounds) {
        this.bounds = bounds;
    }

    public Bounds bounds() {
        return bounds;
    }
}

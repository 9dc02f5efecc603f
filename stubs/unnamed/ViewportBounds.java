package unnamed;

/** Stand-in for Compose foundation's viewport: its length along the scroll axis. */
public class ViewportBounds {
    public final float length;

    public ViewportBounds(float length) {
        this.length = length;
    }
}

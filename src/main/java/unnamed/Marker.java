package unnamed;

/** A saved place in the history timeline to scroll back to. */
public final class Marker {
    public final int index;

    public Marker(int index) {
        this.index = index;
    }
}

package unnamed;

/** Stand-in for Compose foundation's scroll request holder: the offset still to scroll. */
public class ScrollTarget {
    public float pendingOffset;
}

package unnamed;

/** Stand-in for Compose UI's NodeCoordinator as a graphics layer sees it: the last shape, clip and bounds drawn. */
public class LayoutCoordinator {
    public static final LayerScope SHARED_SCOPE = new LayerScope();
    public Object lastShape;
    public boolean lastClip;
    public Bounds lastBounds;
    public Bounds lastRoundedBounds;
    public boolean placed;
    public final Node layoutNode = new Node();

    /** Stand-in for the LayoutNode the coordinator lays out. */
    public static class Node {
        public int layerInvalidations;

        public void invalidateLayer() {
            layerInvalidations++;
        }
    }
}

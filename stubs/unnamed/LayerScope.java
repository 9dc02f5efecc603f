package unnamed;

/** Stand-in for Compose UI's ReusableGraphicsLayerScope: the shape, clip, size and outline a layer block sets. */
public class LayerScope {
    public Shape shape = (size, layoutDirection, density) -> null;
    public boolean clip;
    public ShapeOutline outline;
    public long size;
    public Object layoutDirection;
    public Object density;

    /** Stand-in for Compose's Shape. */
    public interface Shape {
        ShapeOutline createOutline(long size, Object layoutDirection, Object density);
    }
}

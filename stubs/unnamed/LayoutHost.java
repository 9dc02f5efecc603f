package unnamed;

/** Stand-in for Compose's layout node measure scope: holds the placement scope its children are placed in. */
public class LayoutHost {
    public final PlacementContext placementContext = new PlacementContext();
}

package unnamed;

/** Stand-in for Compose's Placeable.PlacementScope: the scope a layout's children are placed in. */
public class PlacementContext {
}

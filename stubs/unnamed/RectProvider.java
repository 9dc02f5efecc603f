package unnamed;

/** Stand-in for Compose's bring-into-view rect provider: the rect to show in the child's coordinates, or null for all of it. */
public interface RectProvider extends ValueProvider {
}

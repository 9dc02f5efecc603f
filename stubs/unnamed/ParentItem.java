package unnamed;

/** Stand-in for the renamed parent that a linked item points back to. */
public interface ParentItem {
}

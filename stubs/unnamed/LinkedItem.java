package unnamed;

/** Stand-in for the renamed base of a library linked item. */
public abstract class LinkedItem {
}

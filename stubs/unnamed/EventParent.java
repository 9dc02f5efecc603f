package unnamed;

/** Stand-in for the renamed parent an event subscriber belongs to. */
public interface EventParent {
}

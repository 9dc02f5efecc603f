package unnamed;

/** Stand-in for the renamed listener interface an event subscriber implements. */
public interface EventListener {
}

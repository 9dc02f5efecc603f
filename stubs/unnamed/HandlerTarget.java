package unnamed;

/** Stand-in for the renamed target an event handler handles for. */
public interface HandlerTarget {
}

package unnamed;

/** Stand-in for the renamed context an event handler handles in. */
public interface HandlerContext {
}

package unnamed;

/** Stand-in for the renamed event an event handler dispatches. */
public interface HandlerEvent {
}

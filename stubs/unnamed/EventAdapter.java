package unnamed;

/** Stand-in for the renamed adapter an event subscriber uses; DEFAULT is the shared one. */
public class EventAdapter {
    public static final EventAdapter DEFAULT = new EventAdapter();
}

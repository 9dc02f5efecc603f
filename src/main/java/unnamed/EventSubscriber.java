/*
 * An EventListener that keeps its parent, leaves adapter null, and null-checks
 * EventAdapter.DEFAULT through getClass in its constructor.
 */
package unnamed;

public final class EventSubscriber implements EventListener {
    public EventAdapter adapter;
    public final EventParent parent;

    public EventSubscriber(EventParent parent) {
        this.parent = parent;
        EventAdapter.DEFAULT.getClass();
    }
}

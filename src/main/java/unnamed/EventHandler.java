/*
 * Base event handler in which subclasses must implement dispatch. By default, handle only
 * null-checks its context, and DEFAULT is a shared instance.
 */
package unnamed;

public abstract class EventHandler {

    public static final DefaultEventHandler DEFAULT = new DefaultEventHandler();

    public void handle(HandlerTarget target, HandlerContext context) {
        context.getClass();
    }

    public abstract void dispatch(HandlerEvent event);
}

package unnamed;

/** Stand-in for the library's default event handler: it dispatches nothing. */
public final class DefaultEventHandler extends EventHandler {
    @Override
    public void dispatch(HandlerEvent event) {
    }
}

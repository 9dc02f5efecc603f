package unnamed;

/** Stand-in for Compose foundation's BringIntoViewResponderNode: the responder that scrolls its content. */
public class ViewRequestNode {
    public final ScrollResponder responder;

    public ViewRequestNode(ScrollResponder responder) {
        this.responder = responder;
    }

    /** The rect the child asks for, in the node's coordinates (the child's placed bounds when it names none). */
    public static Bounds localRect(ViewRequestNode node, LayoutCoordinator child, RectProvider provider) {
        Bounds rect = (Bounds) provider.invoke();
        return rect != null ? rect : child.lastBounds;
    }
}

package unnamed;

/**
 * Stand-in for Compose foundation's ContentInViewNode (the bring-into-view responder of a scrollable): the
 * viewport size (-1 until placed), the waiting requests and the focused child it keeps in view, vertical only.
 */
public class ScrollResponder {
    public long viewportSize = -1L;
    public final RequestQueue requests = new RequestQueue();
    public boolean trackingFocusedChild;
    public ValueProvider focusedChildBounds = () -> null;

    public long currentSize() {
        return viewportSize;
    }

    /** The packed offset (x high, y low) that brings bounds into a viewport of size. */
    public long computeDestination(Bounds bounds, long size, long unused) {
        int height = (int) size;
        float dy = bounds.top < 0 ? bounds.top : bounds.bottom > height ? Math.min(bounds.top, bounds.bottom - height) : 0;
        return (long) Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }

    public static boolean isVisible(ScrollResponder responder, Bounds rect, long offset, long unused, int mask) {
        return rect.top >= 0 && rect.bottom <= (int) responder.viewportSize;
    }

    /** How far to scroll so that the newest waiting request is in view. */
    public static float scrollDelta(ScrollResponder responder, ViewportBounds viewport, long unused) {
        ObjectVector pending = (ObjectVector) responder.requests.vector;
        Bounds rect = pending.size == 0 ? null : (Bounds) ((BoundsRequest) pending.content[pending.size - 1]).boundsProvider.invoke();
        if (rect == null) {
            return 0f;
        }
        return rect.top < 0 ? rect.top : rect.bottom > viewport.length ? Math.min(rect.top, rect.bottom - viewport.length) : 0f;
    }
}

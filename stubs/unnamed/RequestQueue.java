package unnamed;

/** Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue: the pending requests, newest last. */
public class RequestQueue {
    public final Object vector = new ObjectVector();
}

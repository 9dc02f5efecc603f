package unnamed;

/** Stand-in for Guava AbstractFuture as its atomic helper sees it. */
public class HandleOwner {
}

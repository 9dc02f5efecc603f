package unnamed;

/** Stand-in for Guava AbstractFuture's listener node (Listener). */
public class HandleNode {
}

package unnamed;

/** Stand-in for Guava AbstractFuture's waiter node (Waiter). */
public class LockNode {
}

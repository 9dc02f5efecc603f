package unnamed;

/** Stand-in for Compose's renamed vector PathNode base: the node's kind flags (curve, quad). */
public abstract class k66 {
    public final int flags;

    public k66(int flags) {
        this.flags = flags;
    }
}

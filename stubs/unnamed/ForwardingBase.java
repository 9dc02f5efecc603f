package unnamed;

/** Stand-in for the renamed base of a library forwarding wrapper: it keeps its delegate. */
public abstract class ForwardingBase {
    public final Delegate delegate;

    public ForwardingBase(Delegate delegate) {
        this.delegate = delegate;
    }
}

/*
 * Final subclass of ForwardingBase that passes its delegate to the superclass.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(final Delegate delegate) {
        super(delegate);
    }
}

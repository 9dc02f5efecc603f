/*
 * fe3 builder for an oe3 message. getDefaultInstanceForType returns the inherited a field, and
 * clone delegates to c_3.
 */
package unnamed;

public final class MessageBuilder extends fe3 implements q95 {
    @Override
    public final oe3 getDefaultInstanceForType() {
        return this.a;
    }

    @Override
    public final Object clone() {
        return c_3();
    }

    public MessageBuilder(oe3 message) {
        super(message);
    }
}

package unnamed;

/** Stand-in for a generated message's GeneratedMessageLite.Builder under the name the decompiled code gives it. */
public final class DefaultBuilder extends MessageBuilderBase {
    public DefaultBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}

package unnamed;

/** Stand-in for a generated message's GeneratedMessageLite.Builder under the name the decompiled code gives it. */
public final class LiteBuilder extends MessageBuilderBase {
    public LiteBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}

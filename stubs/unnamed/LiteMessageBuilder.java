package unnamed;

/** Stand-in for a generated message's GeneratedMessageLite.Builder under the name the decompiled code gives it. */
public final class LiteMessageBuilder extends MessageBuilderBase {
    public LiteMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}

package unnamed;

/** Stand-in for a generated message's GeneratedMessageLite.Builder under the name the decompiled code gives it. */
public final class EventMessageBuilder extends MessageBuilderBase {
    public EventMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}

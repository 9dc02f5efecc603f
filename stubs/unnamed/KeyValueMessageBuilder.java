package unnamed;

/** Stand-in for a generated message's GeneratedMessageLite.Builder under the name the decompiled code gives it. */
public final class KeyValueMessageBuilder extends MessageBuilderBase {
    public KeyValueMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}

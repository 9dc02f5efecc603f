// Stand-in for TargetConfigMessage's GeneratedMessageLite.Builder under the name the decompiled code gives it.
package unnamed;

public final class ProtoWrapper extends MessageBuilderBase {
    public ProtoWrapper(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}

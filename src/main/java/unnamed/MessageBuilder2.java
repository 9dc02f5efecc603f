/*
 * Builder for RecordMessage: each setter calls ensureMutable before writing into instance, and
 * clone returns copyBuilder's result.
 */
package unnamed;

public final class MessageBuilder2 extends MessageBuilderBase implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public final void setPayload(PayloadValue payload) {
        // instance must be a RecordMessage; anything else throws ClassCastException after
        // ensureMutable has already run.
        ensureMutable();
        RecordMessage.applyPayload((RecordMessage) this.instance, payload);
    }

    public final void setText(String str) {
        ensureMutable();
        RecordMessage.applyText((RecordMessage) this.instance, str);
    }

    public final void setDataBytes(ByteData data) {
        ensureMutable();
        RecordMessage.applyDataBytes((RecordMessage) this.instance, data);
    }

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public MessageBuilder2(MessageBase message) {
        super(message);
    }
}

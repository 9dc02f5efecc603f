/*
 * Unlike a generated protobuf-lite message, dynamicMethod here never builds message info, so
 * asking for the field table throws UnsupportedOperationException.
 */
package unnamed;

/** Stand-in for the generated message MessageBuilder2 builds: a payload, a text and a byte field. */
public final class RecordMessage extends MessageBase {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private PayloadValue payload;
    private String text = "";
    private ByteData dataBytes = (ByteData) ByteStringValue.EMPTY;

    static {
        registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    public static void applyPayload(RecordMessage message, PayloadValue payload) {
        payload.getClass();
        message.payload = payload;
    }

    public static void applyText(RecordMessage message, String text) {
        text.getClass();
        message.text = text;
    }

    public static void applyDataBytes(RecordMessage message, ByteData dataBytes) {
        dataBytes.getClass();
        message.dataBytes = dataBytes;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new RecordMessage();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultMessageParser(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException();
        }
    }
}

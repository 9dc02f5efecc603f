/*
 * Protocol buffer lite message with one int field and three sub-message fields, which registers
 * its default instance when the class loads. dynamicMethod answers the runtime's requests by
 * number with the initialization flag, the message schema, a new instance, a builder or the
 * default instance.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoBase {
    /**
     * Static initializers run in source order, so this instance exists before the static block
     * registers it.
     */
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    // Field names are looked up reflectively through the message schema.
    private int zzd;
    private FirstSubMessage zze;
    private SecondSubMessage zzf;
    private ThirdSubMessage zzg;

    static {
        ProtoBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method) {
        // Subtracting 1 shifts request numbers down, so request 1 lands on case 0 and request 3 on
        // case 2.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new DefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

}

/*
 * Message type that answers its base class's requests through dispatchMethod, keyed by an
 * operation code. The default instance is created and registered with LiteMessageBase when the
 * class loads. The parser is created on first request.
 */
package unnamed;

public class LiteMessage extends LiteMessageBase {
    private static final LiteMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    // field names are read reflectively by the message schema
    private int zzb;
    private int zze = 1;
    private LiteList zzf = LiteLists.EMPTY;

    static {
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        LiteMessageBase.registerDefault(LiteMessage.class, liteMessage);
    }

    @Override
    public final Object dispatchMethod(int op) {
        // Codes are shifted down by one: op 1 gives byte 1, op 3 the schema, op 4 a new message,
        // op 5 a builder, op 6 the default instance and op 7 the parser. Op 2 and any other code
        // fall to the default branch.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objects = {"", "", FieldVerifiers.DEFAULT, "", LiteEntry.class};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new LiteMessage();
            }
            case 4: {
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: PARSER is volatile, so a non-null read sees a fully
                // built parser, and the lock lets only one thread create it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LiteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                // throw null raises NullPointerException for unsupported codes.
                throw null;
        }
    }
}

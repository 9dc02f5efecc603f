/*
 * Lite protocol-buffer message with an int version and a byte-string keyValue field. Loading the
 * class builds the default instance and registers it, and newBuilder, getParser and parseFrom all
 * work from that instance. The runtime calls dynamicMethod with an index to get field info, new
 * instances, builders, the default or the parser.
 */
package unnamed;

public final class KeyValueMessage extends LiteMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int version_;
    /**
     * Starts as the empty byte string, so an unset keyValue reads as EMPTY rather than null.
     */
    private ByteStringValue keyValue_ = ByteStringValue.EMPTY;

    static {
        KeyValueMessage keyValueMessage = new KeyValueMessage();
        DEFAULT_INSTANCE = keyValueMessage;
        LiteMessage.registerDefaultInstance(KeyValueMessage.class, keyValueMessage);
    }

    public static MessageParser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setKeyValue(KeyValueMessage keyValueMessage, ByteStringData keyValue) {
        // getClass throws NullPointerException for a null message before the field is set.
        keyValueMessage.getClass();
        keyValueMessage.keyValue_ = keyValue;
    }

    public static KeyValueMessageBuilder newBuilder() {
        return (KeyValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueMessage parseFrom(ByteStringValue byteString, ExtensionRegistry extensionRegistry) {
        return (KeyValueMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(int i) {
        MessageParser parser;
        // Mapped index 0 returns 1, 2 the field info naming version_ and keyValue_ in order, 3 a
        // new message, 4 a builder, 5 the default instance, 6 the parser.
        int y = MethodIndex.toIndex(i);
        if (y != 0) {
            if (y != 2) {
                if (y != 3) {
                    if (y != 4) {
                        if (y != 5) {
                            if (y == 6) {
                                // Double-checked locking on the volatile PARSER, so racing threads
                                // store a single parser and later calls skip the lock.
                                MessageParser parser2 = PARSER;
                                if (parser2 == null) {
                                    synchronized (KeyValueMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultMessageParser();
                                            PARSER = parser;
                                        }
                                    }
                                    return parser;
                                }
                                return parser2;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new KeyValueMessageBuilder(DEFAULT_INSTANCE);
                }
                return new KeyValueMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
        }
        return (byte) 1;
    }

    public final ByteStringValue getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}

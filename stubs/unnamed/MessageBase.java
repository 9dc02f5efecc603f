package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite under the name the decompiled code gives it; ProtoBase,
 * LiteMessageBase and oe3 are the same class under other names. The messages answer dynamicMethod(op) with op = MethodToInvoke ordinal + 1 (1 memoized is-initialized,
 * 3 message info, 4 new instance, 5 new builder, 6 default instance, 7 parser). The real class cannot be
 * the base: its getParserForType is final and returns protobuf's Parser, not the MessageParser the code reads.
 */
public abstract class MessageBase implements Cloneable {
    private static final ConcurrentHashMap<Class, MessageBase> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class type, MessageBase defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public static void registerDefault(Class type, MessageBase defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static MessageBase defaultInstanceOf(Class type) {
        return DEFAULTS.get(type);
    }

    public final MessageBuilderBase createBuilder() {
        return (MessageBuilderBase) dynamicMethod(5);
    }

    public final MessageParser getParserForType() {
        return (MessageParser) dynamicMethod(7);
    }

    public final boolean isInitialized() {
        return ((Byte) dynamicMethod(1)) == 1;
    }

    /** Parses bytes into a new message of defaultInstance's type. */
    public static MessageBase parseMessage(MessageBase defaultInstance, ByteStringValue bytes, ExtensionRegistry registry) {
        return new DefaultMessageParser(defaultInstance).parseFrom(bytes);
    }

    /** A shallow copy, for a builder that must not change a message already built. */
    public final MessageBase copy() {
        try {
            return (MessageBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

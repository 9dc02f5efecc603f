package unnamed;

/** Stand-in for protobuf-lite's RawMessageInfo under the name the decompiled code gives it. */
public final class MessageSchemaInfo extends RawMessageInfo {
    public MessageSchemaInfo(MessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

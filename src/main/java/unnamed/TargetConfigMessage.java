/*
 * A message type with one shared default instance, registered with ProtoBase when the class loads.
 * dynamicMethod answers numbered requests: 1 gives byte 1, 3 gives schema info built on the
 * default instance, 4 a new instance, 5 a wrapper around the default, and 6 the default itself.
 */
package unnamed;

public final class TargetConfigMessage extends ProtoBase {
    private static final TargetConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private Config config;
    private Target target;
    private int count;

    static {
        TargetConfigMessage defaultInstance = new TargetConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(TargetConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Request 2 and any number outside 1 through 6 throw NullPointerException.
                throw null;
            case 2:
                var objects = new Object[]{"", "", "", SchemaConstants.VERIFIER, ""};
                TargetConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new TargetConfigMessage();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}

package unnamed;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder: it edits instance, a copy made on the first
 * change after a build, so a built message never changes.
 */
public class MessageBuilderBase implements Cloneable {
    public final MessageBase defaultInstance;
    public MessageBase instance;
    private boolean shared;

    public MessageBuilderBase(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageBase) defaultInstance.dynamicMethod(4);
    }

    public final void ensureMutable() {
        if (shared) {
            instance = instance.copy();
            shared = false;
        }
    }

    public MessageBase getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final MessageBase build() {
        shared = true;
        return instance;
    }

    public final MessageBuilderBase copyBuilder() {
        MessageBuilderBase copy = defaultInstance.createBuilder();
        copy.instance = instance.copy();
        return copy;
    }

    @Override
    public Object clone() {
        return copyBuilder();
    }
}

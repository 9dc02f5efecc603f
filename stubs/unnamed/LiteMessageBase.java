package unnamed;

/** Stand-in for GeneratedMessageLite under the name LiteMessage.java gives it, whose messages answer dispatchMethod. */
public abstract class LiteMessageBase extends MessageBase {
    public abstract Object dispatchMethod(int method);

    @Override
    public Object dynamicMethod(int method) {
        return dispatchMethod(method);
    }
}

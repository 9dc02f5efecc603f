package unnamed;

/** Stands in for protobuf-lite's MessageInfo: the layout of one message class. */
public class MessageLayout {
    public final Class messageClass;

    public MessageLayout(Class messageClass) {
        this.messageClass = messageClass;
    }
}

package unnamed;

/** Stands in for protobuf-lite's MessageInfoFactory: the layout of a message class it supports. */
public interface MessageInfoSource {
    boolean isSupported(Class messageClass);

    MessageLayout infoFor(Class messageClass);
}

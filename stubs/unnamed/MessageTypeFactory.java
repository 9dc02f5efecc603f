// Stand-in for protobuf-lite's message info factory.
package unnamed;

public interface MessageTypeFactory {
    boolean isSupported(Class cls);

    MessageTypeInfo messageInfoFor(Class cls);
}

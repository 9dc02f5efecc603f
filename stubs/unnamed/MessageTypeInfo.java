// Stand-in for protobuf-lite's message info.
package unnamed;

public interface MessageTypeInfo {
}

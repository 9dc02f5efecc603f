package unnamed;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder under the name MessageBuilder2 gives it. */
public interface DefaultInstanceProvider {
    MessageBase getDefaultInstanceForType();
}

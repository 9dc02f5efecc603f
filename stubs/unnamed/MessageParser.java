package unnamed;

/** Stand-in for protobuf-lite's Parser under the name the decompiled code gives it. */
public interface MessageParser {
    MessageBase parseFrom(ByteStringValue bytes);
}

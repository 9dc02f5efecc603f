package unnamed;

/** Stand-in for protobuf-lite's Internal.ProtobufList under the name the decompiled code gives it. */
public interface LiteList extends java.util.List {
}

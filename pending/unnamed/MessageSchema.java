/*
 * Per-type message operations: creating instances, merging from another message or from bytes,
 * reading from a reader, writing and sizing, equality and hashing, initialization checks and
 * freezing.
 */
package unnamed;

public interface MessageSchema {
  void mergeFields(Object targetMessage, Object otherMessage);

  void makeImmutable(Object message);

  boolean isInitialized(Object message);

  Object newInstance();

  void readFrom(Object message, InstallerHost reader);

  boolean equalsMessages(ProtoMessage first, ProtoMessage second);

  int getSerializedSize(ProtoMessage message);

  int hashCodeOf(ProtoMessage message);

  void writeTo(Object message, CodedStream writer, ExtensionTable extensionRegistry);

  void mergeFromBytes(
      Object message,
      byte[] data,
      int position,
      int limit,
      DecodeState registryLite);
}

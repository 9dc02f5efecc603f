package unnamed;

/** Stand-in for GeneratedMessageLite under the name ProtoMessage2 gives it (see MessageBase). */
public abstract class ProtoBase extends MessageBase {
}

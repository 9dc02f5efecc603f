package unnamed;

/** Stand-in for GeneratedMessageLite under its renamed name oe3 (see MessageBase). */
public abstract class oe3 extends MessageBase {
}

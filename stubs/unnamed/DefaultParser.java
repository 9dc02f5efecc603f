package unnamed;

/** Stand-in for protobuf-lite's DefaultInstanceBasedParser under a second name (see DefaultMessageParser). */
public final class DefaultParser extends DefaultMessageParser {
    public DefaultParser(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}

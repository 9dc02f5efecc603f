package unnamed;

/** Stand-in for protobuf's InvalidWireTypeException under its renamed name pka; it is the real class. */
public final class pka extends com.google.protobuf.InvalidProtocolBufferException.InvalidWireTypeException {
    public pka() {
        super("Protocol message tag had invalid wire type.");
    }
}

package unnamed;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder under its renamed name q95. */
public interface q95 {
    oe3 getDefaultInstanceForType();
}

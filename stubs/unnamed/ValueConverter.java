package unnamed;

/** Stand-in for protobuf-lite's Internal.ListAdapter.Converter (int to enum) under the name the code gives it. */
public interface ValueConverter {
    Object convert(Object from);
}

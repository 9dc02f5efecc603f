package unnamed;

/** Stand-in for a generated message type named in a field table; its fields are not in the first commit. */
public final class LiteEntry {
}

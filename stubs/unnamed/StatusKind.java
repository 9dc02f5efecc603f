package unnamed;

/** Stand-in for a renamed library status enum that a switch map is built over. */
public enum StatusKind {
    FIRST, SECOND, THIRD
}

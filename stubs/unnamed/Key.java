package unnamed;

/** Stand-in for datatransport's Priority: the key of a scheduler config entry. */
public enum Key {
    DEFAULT, VERY_LOW, HIGHEST
}

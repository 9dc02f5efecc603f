package unnamed;

/** Stand-in for the renamed time source of a library component. */
public interface Clock {
    long now();
}

package unnamed;

/** Stand-in for the renamed source a library state holder is built from. */
public interface StateSource {
}

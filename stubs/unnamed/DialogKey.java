package unnamed;

/** Stand-in for the overlay host's key of one dialog. */
public class DialogKey {
}

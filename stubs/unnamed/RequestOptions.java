package unnamed;

/** Stand-in for the renamed options a library URL request is configured with. */
public interface RequestOptions {
}

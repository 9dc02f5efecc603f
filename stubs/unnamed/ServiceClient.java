package unnamed;

/** Stand-in for the renamed client of a Play services service that a remote call runs on. */
public interface ServiceClient {
}

package unnamed;

/** Stand-in for a renamed store component that a library's graph provides as a single instance. */
public final class c7a {
}

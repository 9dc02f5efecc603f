package unnamed;

/** Stand-in for the renamed source a library collection view reads its elements from. */
public interface ElementSource {
}

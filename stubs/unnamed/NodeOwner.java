package unnamed;

/** Stand-in for the owner of a value field that Guava's atomic helper swaps. */
public class NodeOwner {
}

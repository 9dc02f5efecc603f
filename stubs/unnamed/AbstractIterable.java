package unnamed;

/** Stand-in for the renamed Kotlin AbstractCollection base of a library collection view. */
public abstract class AbstractIterable extends java.util.AbstractCollection {
}

package unnamed;

/**
 * Stand-in for kotlin-reflect's Annotations under the name CompositeSelector gives it: a set of annotations
 * (Match) that can be asked for one by its qualified name.
 */
public interface Selector extends Iterable {
    boolean matches(QualifiedName name);

    Match find(QualifiedName name);

    boolean isEmpty();
}

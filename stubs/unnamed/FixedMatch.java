package unnamed;

/**
 * Stand-in for the one annotation a single-name CompositeSelector (kind 2) holds; that selector compares the
 * name itself, and the annotation's own name is not in the first commit.
 */
public final class FixedMatch implements Match {
    public static final FixedMatch INSTANCE = new FixedMatch();

    private FixedMatch() {
    }

    @Override
    public QualifiedName getFqName() {
        return null;
    }
}

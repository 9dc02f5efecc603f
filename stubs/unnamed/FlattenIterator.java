package unnamed;

import java.util.Iterator;

/** Stand-in for the iterator of kotlin's derived sequences (flatMap, mapNotNull): it walks the given sequence. */
public final class FlattenIterator implements Iterator {
    private final Iterator source;

    public FlattenIterator(kotlin.sequences.Sequence sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}

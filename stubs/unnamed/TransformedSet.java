package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Stand-in for Guava's filtered set view: the elements of the backing set that the filter shows. */
public final class TransformedSet extends AbstractSet {
    public final Set backing;
    public final EntryTransformer filter;

    public TransformedSet(Set backing, EntryTransformer filter) {
        this.backing = backing;
        this.filter = filter;
    }

    @Override
    public Iterator iterator() {
        return com.google.common.collect.Iterators.filter(backing.iterator(), filter::shows);
    }

    @Override
    public int size() {
        return com.google.common.collect.Iterators.size(iterator());
    }
}

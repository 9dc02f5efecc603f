/*
 * Provides an Iterable whose strategy is picked by kind, which is set by the constructor used.
 * Kinds 0, 1 and 3 pass this object to FileIterator, SourceIterator or TreeIterator, which read
 * source and comparator from it. Kind 2 copies every element of a SourceIterable into a list,
 * sorts it and iterates that copy.
 */
package unnamed;

import com.unity3d.services.core.network.domain.CleanupDirectory$invoke$$inlined$sortedBy$1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class LazyIterable implements IterableSource {
    public final int kind;
    public final Object source;
    public final Object comparator;

    public LazyIterable(final File source, final FileComparator comparator) {
        kind = 0;
        // getClass() makes a null source fail with a NullPointerException here rather than later
        // during iteration.
        source.getClass();
        this.source = source;
        this.comparator = comparator;
    }

    public LazyIterable(final ValueProvider source, final ArgHandler comparator) {
        kind = 1;
        // Here the comparator, not the source, is checked for null.
        comparator.getClass();
        this.source = source;
        this.comparator = comparator;
    }

    /**
     * Only this constructor takes the kind from its caller. Kind 2 needs a SourceIterable source
     * and a sortedBy comparator, or iterator() fails with ClassCastException.
     */
    public LazyIterable(IterableSource source, final Object comparator, final int kind) {
        this.kind = kind;
        this.source = source;
        this.comparator = comparator;
    }

    public LazyIterable(final IterableSource source, final ArgHandler comparator) {
        kind = 3;
        source.getClass();
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            default:
                // Any kind other than 0 to 3 falls back to a plain SourceIterator.
                return new SourceIterator(this);
            case 3:
                return new TreeIterator(this);
            case 1:
                return new SourceIterator(this, (byte) 0);
            case 0:
                return new FileIterator(this);
            case 2:
                SourceIterable sourceIterable = (SourceIterable) source;
                // Sorting a copy leaves the source untouched, but each call re-reads and re-sorts
                // the whole source.
                ArrayList list = new ArrayList();
                final Iterator iterator = sourceIterable.iterator();

                while (iterator.hasNext()) {
                    final Object element = iterator.next();
                    list.add(element);
                }

                SortUtils.sort(list, (CleanupDirectory$invoke$$inlined$sortedBy$1) comparator);
                return list.iterator();
        }
    }
}

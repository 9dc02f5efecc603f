package unnamed;

import java.util.ListIterator;

/** Stand-in for the iterator of kotlin's reversed-list view: it walks the underlying list backwards. */
public final class ListIteratorImpl implements ListIterator {
    private final ListIterator delegate;
    private final ArrayListAdapter view;

    public ListIteratorImpl(ArrayListAdapter view, int index) {
        this.view = view;
        this.delegate = view.list.listIterator(IndexMapping.toInsertIndex(index, view));
    }

    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    public Object next() {
        return delegate.previous();
    }

    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    public Object previous() {
        return delegate.next();
    }

    public int nextIndex() {
        return view.size() - 1 - delegate.previousIndex();
    }

    public int previousIndex() {
        return nextIndex() - 1;
    }

    public void remove() {
        delegate.remove();
    }

    public void set(Object element) {
        delegate.set(element);
    }

    public void add(Object element) {
        delegate.add(element);
        delegate.previous();
    }
}

package unnamed;

import java.util.Iterator;

/** Stands in for Guava's SplittingIterator: the pieces of the input, split by Guava. */
public final class SplitIterator implements Iterator<String> {
    private final Iterator<String> pieces;

    public SplitIterator(SplitStrategy strategy, TextSplitter splitter, CharSequence input, int start) {
        this.pieces = splitter.splitter.split(input.subSequence(start, input.length())).iterator();
    }

    @Override
    public boolean hasNext() {
        return pieces.hasNext();
    }

    @Override
    public String next() {
        return pieces.next();
    }
}

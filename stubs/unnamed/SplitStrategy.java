package unnamed;

import java.util.Iterator;

/** Stands in for Guava's Splitter.Strategy: the pieces of an input for a splitter. */
public interface SplitStrategy {
    Iterator iterator(TextSplitter splitter, CharSequence input);
}

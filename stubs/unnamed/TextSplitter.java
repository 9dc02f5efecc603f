package unnamed;

import com.google.common.base.Splitter;

/** Stands in for Guava's Splitter under its renamed name; the split itself is Guava's. */
public final class TextSplitter {
    public final Splitter splitter;

    public TextSplitter(Splitter splitter) {
        this.splitter = splitter;
    }
}

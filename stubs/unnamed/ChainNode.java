package unnamed;

import java.util.Comparator;

/** Stand-in for the renamed node of a library's persistent tree, with its size and copy-on-change operations. */
public abstract class ChainNode {
    public abstract ChainNode clampBounds(Object low, Object high, Comparator comparator);

    public abstract ChainNode clampRange(int from, int to);

    public abstract int getSize();

    public abstract ChainNode setFlags(boolean first, boolean second);

    public abstract ChainNode setOptions(boolean first, boolean second);
}

package unnamed;

/** Stand-in for the text toolbar's pair of selection keys: the one added when checked and the one removed when not. */
public class SelectionPair {
    public final Object addKey;
    public final Object removeKey;

    public SelectionPair(Object addKey, Object removeKey) {
        this.addKey = addKey;
        this.removeKey = removeKey;
    }
}

package unnamed;

import java.util.Map;

/** Stand-in for the renamed view filter of a null-key-hiding map: kind 0 views entries, kind 1 keys. */
public final class EntryTransformer {
    public final int kind;

    public EntryTransformer(int kind) {
        this.kind = kind;
    }

    /** Whether the element shows in the view: one whose key is null is hidden. */
    public boolean shows(Object element) {
        Object key = kind == 0 ? ((Map.Entry) element).getKey() : element;
        return key != null;
    }
}

package unnamed;

/** Stand-in for a set of selected keys that adds and removes whole collections. */
public class SelectionTracker {
    public final java.util.LinkedHashSet<Object> selected = new java.util.LinkedHashSet<>();

    public void addAll(java.util.Collection<?> keys) {
        selected.addAll(keys);
    }

    public void removeAll(java.util.Collection<?> keys) {
        selected.removeAll(keys);
    }
}

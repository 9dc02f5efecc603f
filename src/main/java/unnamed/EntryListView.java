/*
 * Read-only list view of a packed map's entries; its size comes from the map and each entry is
 * built on demand.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends FrozenList {
    public final PackedMap map;

    public EntryListView(PackedMap multimap) {
        this.map = multimap;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    // Keys and values are stored alternately in one array.
    @Override // java.util.List
    public final Object get(int index) {
        PackedMap multimap = this.map;
        // The index is checked against the entry count; each entry spans two array slots.
        IndexChecks.checkElementIndex(index, multimap.size);
        Object[] keyValues = multimap.entries;
        // For example, index 3 reads the key from slot 6 and the value from slot 7; a null in
        // either slot throws NullPointerException.
        int i = index * 2;
        Object key = keyValues[i];
        Objects.requireNonNull(key);
        Object value = keyValues[i + 1];
        Objects.requireNonNull(value);
        // Each call returns a new immutable entry, so setValue on it is not supported.
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}

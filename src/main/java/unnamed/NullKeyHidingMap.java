/*
 * Map wrapper that reads as if the delegate's null key were absent. containsKey and get answer
 * false and null for it, and size and isEmpty leave it out of the count. Writes (put, putAll,
 * remove, clear) and values() go straight to the delegate, so a null key can still be stored and
 * its value stays visible in values().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyHidingMap extends AbstractMapBase implements Map {
    public final Map delegate;

    public NullKeyHidingMap(Map map) {
        this.delegate = map;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Scans the transformed entry set, matching a null argument by a null value and anything
        // else with equals. It returns true on the first match.
        Iterator iterator = ((TransformedSet) entrySet()).iterator();
        if (obj == null) {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (((Map.Entry) iterator.next()).getValue() != null);
        } else {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!obj.equals(((Map.Entry) iterator.next()).getValue()));
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        return Maps.transform(this.delegate.entrySet(), new EntryTransformer(0));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj == null || !ListUtils2.mapEquals(obj, this)) ? false : true;
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Values are cast to List, so a stored value of any other type throws ClassCastException
        // here.
        return (List) this.delegate.get(obj);
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return Maps.entrySetHash(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Example: a delegate holding only a null-keyed entry has size 1, which size() here
        // reports as 0, so the wrapper counts as empty.
        return map.isEmpty() || map.size() == 1 && map.containsKey(null);
    }

    @Override
    public final Set keySet() {
        return Maps.transform(this.delegate.keySet(), new EntryTransformer(1));
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return this.delegate.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final int size() {
        Map map = this.delegate;
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}

/*
 * Holds a function obtained once from the context's storage. lookup wraps a non-null id with its
 * data in an a61 key, passes it to that function and casts the answer to ec5. DEFAULT_KEYS is a
 * Set built once at class load from a single d61.
 */
package unnamed;

import java.util.Set;

public final class CachedLookup {
    public static final Set DEFAULT_KEYS;
    public final k82 context;
    public final id2 cache;

    public CachedLookup(k82 context) {
        this.context = context;
        // results are memoized per key by the storage of the context
        this.cache = context.a.c(new u(this, 10));
    }

    public final ec5 lookup(d61 id, u51 data) {
        id.getClass();
        a61 key = new a61(id, data);
        return (ec5)this.cache.invoke(key);
    }

    static {
        n93 name = tx7.c.i();
        DEFAULT_KEYS = si6.O(new d61(name.b(), name.a.g()));
    }
}

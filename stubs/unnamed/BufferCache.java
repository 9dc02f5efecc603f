package unnamed;

/** Stand-in for XZ's renamed ArrayCache: hands on to XZ's own cache. */
public class BufferCache {
    public final org.tukaani.xz.ArrayCache cache;

    public BufferCache(org.tukaani.xz.ArrayCache cache) {
        this.cache = cache;
    }

    public static BufferCache getDefaultCache() {
        return new BufferCache(org.tukaani.xz.ArrayCache.getDefaultCache());
    }
}

package unnamed;

/** Stands in for the image loader's renamed load result: its entry, which holds the resource. */
public class LoadResult {
    public final Entry entry;

    public LoadResult(Resource resource) {
        this.entry = new Entry(resource);
    }

    public static final class Entry {
        public final Resource resource;

        Entry(Resource resource) {
            this.resource = resource;
        }
    }
}

/*
 * A ResourceFactory whose behavior is chosen by the kind integer. The shared instances FIRST,
 * SECOND and THIRD carry 0, 1 and 2. create switches on kind to load or read through the request's
 * owner, or to refuse.
 */
package unnamed;

public final class ResourceFactoryKind extends ResourceFactory {
    public static final ResourceFactoryKind FIRST;
    public static final ResourceFactoryKind SECOND;
    public static final ResourceFactoryKind THIRD;
    public final int kind;

    static {
        FIRST = new ResourceFactoryKind(0);
        SECOND = new ResourceFactoryKind(1);
        THIRD = new ResourceFactoryKind(2);
    }

    public ResourceFactoryKind(int i) {
        this.kind = i;
    }

    @Override
    public final Resource create(Request r, Options o) {
        int keyCount = this.kind;
        switch (keyCount) {
            case 0:
                // The getClass calls fail fast with NullPointerException on a null request or
                // options before the owner is touched.
                r.getClass();
                o.getClass();
                return ((Owner) r.owner).load(o);
            case 1:
                r.getClass();
                o.getClass();
                // Kind 1 never produces a resource, so every create call on SECOND ends here.
                throw new UnsupportedOperationException("Should not be called");
            // Any kind other than 0 and 1, THIRD included, reads instead of loading.
            default:
                r.getClass();
                o.getClass();
                return ((Owner) r.owner).read(o);
        }
    }
}

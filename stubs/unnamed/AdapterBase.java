// Stand-in for the ad-quality SDK's renamed adapter base: the SDK's name and class, and a session for it.
package unnamed;

public abstract class AdapterBase {
    public final int type;

    public AdapterBase(int type) {
        this.type = type;
    }

    public abstract String getName();

    public abstract Class getSdkClass();

    public abstract Session createSession();
}

// Stand-in for a renamed loader of the libraries made from a context and its settings.
package unnamed;

public final class Loader {
    public final android.content.Context context;
    public final Settings2 settings;

    public Loader(android.content.Context context, Settings2 settings) {
        this.context = context;
        this.settings = settings;
    }
}

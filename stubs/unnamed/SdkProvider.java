// Stand-in for the ad-quality SDK's renamed provider of one ad SDK: its name, class, version and adapter.
package unnamed;

public abstract class SdkProvider {
    public abstract String getName();

    public abstract Class getTargetClass();

    public abstract String getVersion();

    public abstract SdkAdapter createAdapter();
}

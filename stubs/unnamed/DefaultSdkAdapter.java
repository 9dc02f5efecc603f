// Stand-in for the ad-quality SDK's renamed default adapter, named after the SDK it adapts.
package unnamed;

public class DefaultSdkAdapter extends SdkAdapter {
    public final String name;

    public DefaultSdkAdapter(String name) {
        this.name = name;
    }
}

// Stand-in for the ad-quality SDK's renamed adapter of one ad SDK.
package unnamed;

public abstract class SdkAdapter {
}

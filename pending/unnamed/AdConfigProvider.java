/*
 * Interface for ad providers that can also supply an AdConfig.
 */
package unnamed;

public interface AdConfigProvider extends AdProviderBase {
    AdConfig getAdConfig();
}

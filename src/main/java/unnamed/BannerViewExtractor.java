/*
 * Treats the first element of the list as a PAGBannerAd and returns its banner view, without
 * reading the second argument.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.ArrayList;

public final class BannerViewExtractor implements ExtractorFunction {
    @Override
    public Object extract(ArrayList bannerAds_raw, SessionStore ignored) {
        PAGBannerAd bannerAd = (PAGBannerAd) bannerAds_raw.get(0);
        return bannerAd.getBannerView();
    }
}

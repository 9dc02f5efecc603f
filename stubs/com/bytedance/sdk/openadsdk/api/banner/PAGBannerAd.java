// Stand-in for Pangle's PAGBannerAd (called members only).
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

public interface PAGBannerAd {
    View getBannerView();
}

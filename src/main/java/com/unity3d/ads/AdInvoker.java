/*
 * invoke() dispatches on kind: 0 calls the BannerAd helper and 1 calls the InterstitialAd helper,
 * each casting target to the matching type.
 */
package com.unity3d.ads;

import unnamed.ValueProvider;

public final class AdInvoker implements ValueProvider {
    public final int kind;
    public final Object target;

    public AdInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BannerAd$1$1$2.a((BannerAd) obj);
            case 1:
                return InterstitialAd$1$1$2.a((InterstitialAd) obj);
            // Any other kind, including negative values, lands here, so target must be a
            // RewardedAd.
            default:
                return RewardedAd$1$1$2.a((RewardedAd) obj);
        }
    }
}

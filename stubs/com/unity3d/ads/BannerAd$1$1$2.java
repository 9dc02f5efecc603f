// Stand-in for a lambda class of Unity Ads' BannerAd: a callback with no result (Unit).
package com.unity3d.ads;

public final class BannerAd$1$1$2 {
    private BannerAd$1$1$2() {
    }

    public static Object a(BannerAd ad) {
        return unnamed.iv8.a;
    }
}

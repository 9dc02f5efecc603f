// Stand-in for a lambda class of Unity Ads' InterstitialAd: a callback with no result (Unit).
package com.unity3d.ads;

public final class InterstitialAd$1$1$2 {
    private InterstitialAd$1$1$2() {
    }

    public static Object a(InterstitialAd ad) {
        return unnamed.iv8.a;
    }
}

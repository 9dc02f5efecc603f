// Stand-in for a lambda class of Unity Ads' RewardedAd: a callback with no result (Unit).
package com.unity3d.ads;

public final class RewardedAd$1$1$2 {
    private RewardedAd$1$1$2() {
    }

    public static Object a(RewardedAd ad) {
        return unnamed.iv8.a;
    }
}

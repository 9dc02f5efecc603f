// Stand-in for Unity Ads' RewardedAd: only its type is used here.
package com.unity3d.ads;

public class RewardedAd {
}

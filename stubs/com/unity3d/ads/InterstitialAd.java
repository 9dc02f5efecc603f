// Stand-in for Unity Ads' InterstitialAd: only its type is used here.
package com.unity3d.ads;

public class InterstitialAd {
}

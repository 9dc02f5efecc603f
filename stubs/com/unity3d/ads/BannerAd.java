// Stand-in for Unity Ads' BannerAd: only its type is used here.
package com.unity3d.ads;

public class BannerAd {
}

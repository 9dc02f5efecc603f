// Stand-in for Verve HyBid's CreativeParams (called members only).
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public interface CreativeParams {
    String getCreativeData();
}

// Stand-in for Fyber FairBid's ImpressionData (called members only).
package com.fyber.fairbid.ads;

public interface ImpressionData {
    String getAdvertiserDomain();

    Object getPlacementType();
}

// Stand-in for Fyber Marketplace's InneractiveAdRequest (called members only).
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdRequest {
    String getSpotId();
}

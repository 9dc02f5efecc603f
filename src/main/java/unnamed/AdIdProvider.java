/*
 * Returns the ad ID number of the first AppLovinAd in the list; an empty list throws from
 * ArrayList.get.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AdIdProvider implements ExtractorFunction {
    @Override
    public final Object extract(ArrayList ads, SessionStore store) {
        return ((AppLovinAd)ads.get(0)).getAdIdNumber();
    }
}

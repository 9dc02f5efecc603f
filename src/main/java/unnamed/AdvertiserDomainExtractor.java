/*
 * Returns the advertiser domain of the ImpressionData at index 0 of the list and ignores the store
 * argument.
 */
package unnamed;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class AdvertiserDomainExtractor implements ExtractorFunction {

    @Override
    public final Object extract(ArrayList value, SessionStore placement) {
        return ((ImpressionData) value.get(0)).getAdvertiserDomain();
    }
}

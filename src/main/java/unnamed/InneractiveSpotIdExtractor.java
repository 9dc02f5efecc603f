/*
 * Returns the spot id of the InneractiveAdRequest given as the first argument. The session store
 * is not read.
 */
package unnamed;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

public final class InneractiveSpotIdExtractor implements ExtractorFunction {
    @Override
    public Object extract(ArrayList args, SessionStore store) {
        InneractiveAdRequest request = (InneractiveAdRequest)args.get(0);
        return request.getSpotId();
    }
}

/*
 * Returns the uri of the first VastBeacon in the list; the session is ignored, and an empty list
 * makes get(0) throw.
 */
package unnamed;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class BeaconUriGetter implements ExtractorFunction {
    @Override
    public final Object extract(ArrayList list, SessionStore session) {
        return ((VastBeacon) list.get(0)).uri;
    }
}

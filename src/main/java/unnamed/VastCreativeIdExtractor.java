/*
 * Returns the id of the first list element, read as video ad creative data; the session store is
 * ignored, and an empty list throws IndexOutOfBoundsException.
 */
package unnamed;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class VastCreativeIdExtractor implements ExtractorFunction {
    @Override // ExtractorFunction
    public final Object extract(ArrayList arrayList, SessionStore sharedInfo) {
        return ((VastScenarioCreativeData) arrayList.get(0)).id;
    }
}

/*
 * Returns the data model of the AdContainer at index 0 of viewableModels and ignores store; an
 * empty list throws IndexOutOfBoundsException.
 */
package unnamed;

import com.inmobi.ads.AdContainer;

import java.util.ArrayList;

public final class AdDataModelExtractor implements ExtractorFunction {
    @Override
    public final Object extract(ArrayList viewableModels, SessionStore store) {
        AdContainer adContainer = (AdContainer) viewableModels.get(0);
        return adContainer.getDataModel();
    }
}

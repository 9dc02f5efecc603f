/*
 * Returns the creative data of the CreativeParams expected at index 0 of params; sessionStore goes
 * unused.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeDataProvider implements ExtractorFunction {
    @Override
    public final Object extract(ArrayList params, SessionStore sessionStore) {
        return ((CreativeParams) params.get(0)).getCreativeData();
    }
}

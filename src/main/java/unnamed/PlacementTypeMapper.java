/*
 * Maps the first string in the argument list to an ad placement type, inline or fullscreen, and
 * returns null for any other string. The hash switch picks a candidate and equals confirms it.
 */
package unnamed;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeMapper implements ExtractorFunction {
    @Override // unnamed.ExtractorFunction
    public final Object extract(ArrayList arrayList, SessionStore sessionStore) {
        // An empty argument list throws IndexOutOfBoundsException here.
        String str = (String) arrayList.get(0);
        AdContainer.RenderingProperties.PlacementType mapAdPlacementType = null;
        // 65535 marks no match, so the second switch falls to its default and returns null.
        char c = 65535;
        // A string whose hash matches but whose text differs leaves c unchanged and maps to null.
        switch (str.hashCode()) {
            case -1097819034:
                if (str.equals(StringFog.decrypt("", ""))) {
                    c = 1;
                    break;
                }
                break;
            case 1554700484:
                if (str.equals(StringFog.decrypt("", ""))) {
                    c = 0;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
            case 1:
                return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
            default:
                return mapAdPlacementType;
        }
    }
}

/*
 * Returns the placement type of the first element of impressions, which must be non-empty and hold
 * an ImpressionData.
 */
package unnamed;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class PlacementTypeExtractor implements ExtractorFunction {
   @Override
   public final Object extract(ArrayList impressions, SessionStore store) {
      ImpressionData impressionData = (ImpressionData)impressions.get(0);
      return impressionData.getPlacementType();
   }
}

// Stand-in for the ad-quality SDK's renamed extractor type: reads one value from the arguments an ad SDK call got.
package unnamed;

import java.util.ArrayList;

public interface ExtractorFunction {
    Object extract(ArrayList args, SessionStore store);
}

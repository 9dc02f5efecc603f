/*
 * Returns the rendering map of the DTBAdResponse given as the first argument. The session store is
 * not read.
 */
package unnamed;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbRenderingMapExtractor implements ExtractorFunction {
    @Override
    public Object extract(ArrayList args, SessionStore store) {
        DTBAdResponse response = (DTBAdResponse)args.get(0);
        return response.getRenderingMap();
    }
}

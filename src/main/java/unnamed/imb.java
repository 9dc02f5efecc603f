/*
 * Resolves a value as the store view of a UnifiedNativeAdView taken from index 0 of the argument
 * list by ArgLists.argAt.
 */
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class imb implements ExtractorFunction {
    @Override // unnamed.ExtractorFunction
    public final Object extract(ArrayList list, SessionStore source) {
        return ((UnifiedNativeAdView) ArgLists.argAt(list, 0, UnifiedNativeAdView.class)).getStoreView();
    }
}

/*
 * Resolves a value as the store view of a UnifiedNativeAdView taken from index 0 of the argument
 * list by x9b.g.
 */
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class imb implements zbb {
    @Override // unnamed.zbb
    public final Object a(ArrayList list, k07 source) {
        return ((UnifiedNativeAdView) x9b.g(list, 0, UnifiedNativeAdView.class)).getStoreView();
    }
}

/*
 * Returns the headline view of the NativeContentAdView that ArgLists.argAt fetches from position 0
 * of the argument list.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class HeadlineViewGetter implements ExtractorFunction {
    @Override // unnamed.ExtractorFunction
    public final Object extract(ArrayList arrayList, SessionStore sessionStore) {
        return ((NativeContentAdView) ArgLists.argAt(arrayList, 0, NativeContentAdView.class)).getHeadlineView();
    }
}

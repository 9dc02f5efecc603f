// Stand-in for the Google Mobile Ads NativeContentAdView (removed from the SDK after version 19; called members only).
package com.google.android.gms.ads.formats;

import android.view.View;

public interface NativeContentAdView {
    View getHeadlineView();
}

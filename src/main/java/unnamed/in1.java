/*
 * Accessors for two ints, a ContentInfo and a ClipData.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface in1 {
    int b();

    int e();

    ContentInfo l();

    ClipData o();
}

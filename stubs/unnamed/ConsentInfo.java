// Stand-in for the consent SDK's ConsentInformation under its renamed name. No consent form service is here: the
// status is read from the TCF state a consent tool stored (IABTCF_* in the default preferences): gdpr not applying is
// NOT_REQUIRED (1), applying with a stored TC string is OBTAINED (3), applying without one is REQUIRED (2).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInfo {
    private final SharedPreferences prefs;

    public ConsentInfo(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    public int getStatus() {
        if (prefs.getInt("IABTCF_gdprApplies", 0) != 1) return 1;
        String tcString = prefs.getString("IABTCF_TCString", null);
        return tcString == null || tcString.isEmpty() ? 2 : 3;
    }

    /** Whether ads may be requested: consent obtained or not required. */
    public boolean isAvailable() {
        return getStatus() != 2;
    }
}

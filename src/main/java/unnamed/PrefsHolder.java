package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences VipBillingManager keeps the VIP grant in ("is_vip"). */
public final class PrefsHolder {
    public final SharedPreferences preferences;

    public PrefsHolder(Context context) {
        this.preferences = context.getSharedPreferences("billing", 0);
    }
}

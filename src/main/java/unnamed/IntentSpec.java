package unnamed;

import android.content.Intent;
import android.net.Uri;

/** A settings screen to open: its action and the package it is for. */
public final class IntentSpec {
    public final String action;
    public final String packageName;

    public IntentSpec(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    public Intent toIntent() {
        Intent intent = new Intent(action);
        return packageName == null ? intent : intent.setData(Uri.parse("package:" + packageName));
    }
}

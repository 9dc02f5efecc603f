package unnamed;

import android.content.Context;

/** Stand-in for appcompat's AlertDialog that shows a menu as a list. */
public class CompatAlertDialog extends android.app.Dialog {
    public CompatAlertDialog(Context context) {
        super(context);
    }
}

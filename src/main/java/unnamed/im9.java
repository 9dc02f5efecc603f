/*
 * Declares three Context-based factories returning so8, an InputEvent sink, and accessors for an
 * x53, a String and an int.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface im9 {
    so8 a(Context context);

    so8 a(Context context, String value, View view, Activity activity);

    so8 b(Context context, String value, View view, Activity activity);

    x53 a();

    void a(InputEvent inputEvent);

    String b();

    int c();
}

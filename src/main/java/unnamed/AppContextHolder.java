package unnamed;

import android.content.Context;

/** The application context, set once by FileManagerApp.onCreate for code that holds none. */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}

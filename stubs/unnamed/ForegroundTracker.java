// Stand-in for a renamed ads library tracker of the application's foreground state.
package unnamed;

import android.app.Application;

public class ForegroundTracker {
    public final Application application;

    public ForegroundTracker(Application application) {
        this.application = application;
    }
}

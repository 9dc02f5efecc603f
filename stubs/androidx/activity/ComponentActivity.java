// Stand-in for androidx.activity.ComponentActivity: an Activity that owns the view models made for
// it; they end when it is finished, not when it is recreated.
package androidx.activity;

import android.app.Activity;

import unnamed.ModelStore;
import unnamed.ModelStoreOwner;

public class ComponentActivity extends Activity implements ModelStoreOwner {
    private final ModelStore viewModelStore = new ModelStore();

    @Override
    public ModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** The activity's own lifecycle observer: once destroyed for good, its view models end. */
    public static void c(ComponentActivity activity, unnamed.LifecycleHost host, unnamed.LifecycleEventType event) {
        if (event == unnamed.LifecycleEventType.ON_DESTROY && !activity.isChangingConfigurations()) {
            activity.getViewModelStore().clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}

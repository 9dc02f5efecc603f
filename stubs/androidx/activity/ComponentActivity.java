// Stand-in for androidx.activity.ComponentActivity: an Activity that owns the view models made for
// it; they outlive a recreation (handed to the new instance) and end when it is finished.
package androidx.activity;

import android.app.Activity;

import unnamed.ModelStore;
import unnamed.ModelStoreOwner;

public class ComponentActivity extends Activity implements ModelStoreOwner {
    private ModelStore viewModelStore;

    @Override
    public ModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ModelStore ? (ModelStore) kept : new ModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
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
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}

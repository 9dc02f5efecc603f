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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}

/*
 * Hosts the app's composition in the activity: onCreate builds a CompositionHost, sets its view
 * and composes AppContent. It adds IntentBar when the launching intent yields a request.
 * Tree-grant results go to the storage grant code, and back presses go to the host first.
 * onDestroy disposes the host before the activity's own teardown.
 */
package com.aldemex.filemanager;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import unnamed.CompositionHost;
import unnamed.IntentRequestKt;
import unnamed.StorageGrantKt;

/** The launcher activity: shows the app's root through the composition host. */
public class MainActivity extends ComponentActivity {
    private CompositionHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new CompositionHost(this);
        setContentView(host.getView());
        // The intent is read once, at creation, and the content lambda captures the result.
        Object request = IntentRequestKt.intentRequest(getIntent());
        host.setContent((composer, changed) -> {
            AppRootKt.AppContent(composer, changed);
            if (request != null) IntentRequestKt.IntentBar(request, this, composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == StorageGrantKt.REQUEST_TREE_GRANT) StorageGrantKt.onTreeGranted(this, data);
    }

    @Override
    public void onBackPressed() {
        // The host gets the first chance at back; the activity's default handling runs only when
        // the host declines it.
        if (!host.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        host.dispose();
        super.onDestroy();
    }
}

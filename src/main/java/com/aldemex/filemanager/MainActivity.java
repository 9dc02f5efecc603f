package com.aldemex.filemanager;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import unnamed.CompositionHost;
import unnamed.IntentRequestKt;

/** The launcher activity: shows the app's root through the composition host. */
public class MainActivity extends ComponentActivity {
    private CompositionHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new CompositionHost(this);
        setContentView(host.getView());
        Object request = IntentRequestKt.intentRequest(getIntent());
        host.setContent((composer, changed) -> {
            AppRootKt.AppContent(composer, changed);
            if (request != null) IntentRequestKt.IntentBar(request, this, composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBackPressed() {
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

/*
 * Starts a native coherence session from the app context and a private SharedPreferences file, and
 * keeps the returned handle together with an attributes view bound to this session.
 */
package com.unity3d.coherence;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.CoroutineErrors;

public final class CoherenceSession {
    public static volatile CoherenceSession instance;
    public final long handle;
    public final CoherenceAttributes attributes;

    public CoherenceSession(Context context) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the preferences.
        SharedPreferences prefs = context.getSharedPreferences("com.unity3d.coherence.prefs", 0);
        Coherence c = new Coherence(context, prefs);
        String version = "0.1.0";
        int sourceType = 2;
        long handle = CoherenceBridge.init(c, version, sourceType);
        // A zero handle means native initialization failed, and construction aborts so that no
        // session exists without a valid handle.
        if (handle == 0L) {
            CoroutineErrors.fail("unity_coherence_library_init returned null (source=2)");
            // fail() always throws
            throw null;
        }
        this.handle = handle;
        this.attributes = new CoherenceAttributes(this);
    }
}

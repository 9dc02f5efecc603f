// Stand-in for the Unity Coherence SDK's Coherence: the context and preferences its native library reads.
package com.unity3d.coherence;

import android.content.Context;
import android.content.SharedPreferences;

public final class Coherence {
    public final Context context;
    public final SharedPreferences preferences;

    public Coherence(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}

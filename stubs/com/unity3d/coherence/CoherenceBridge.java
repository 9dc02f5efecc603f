// Stand-in for the Unity Coherence SDK's native bridge. No native library is here: init hands out a new handle
// for each session, and a session has no common attributes (an empty array).
package com.unity3d.coherence;

import java.util.concurrent.atomic.AtomicLong;

public final class CoherenceBridge {
    private static final AtomicLong handles = new AtomicLong();

    private CoherenceBridge() {
    }

    public static long init(Coherence coherence, String version, int sourceType) {
        return handles.incrementAndGet();
    }

    public static byte[] getCommonAttributes(long handle, int first, int second) {
        return new byte[0];
    }
}

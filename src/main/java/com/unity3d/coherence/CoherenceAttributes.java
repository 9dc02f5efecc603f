/*
 * Wraps a CoherenceSession and fetches its common attributes as bytes from CoherenceBridge,
 * passing the session handle and two zero arguments.
 */
package com.unity3d.coherence;

import unnamed.AttributeOptions;

public final class CoherenceAttributes {
    public final CoherenceSession session;

    public CoherenceAttributes(CoherenceSession session) {
        this.session = session;
    }

    public final byte[] getCommonAttributes(AttributeOptions options) {
        return CoherenceBridge.getCommonAttributes(session.handle, 0, 0);
    }
}

// Stand-in for the ironSource ad-quality SDK's StringFog, which decodes the strings the code hides. It decodes
// nothing: every call in this code passes two empty strings, and the first argument is returned unchanged.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}

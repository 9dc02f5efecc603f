// Stand-in for an obfuscated type of the Google ads mobile SDK (am): the listener that holds the measurement script's message handler.
package ads_mobile_sdk;

public class am {
    public Object b;
}

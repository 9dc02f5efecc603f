// Stand-in for an obfuscated timer of the Google ads mobile SDK (pt2): c when enabled, d when not, both suspending.
package ads_mobile_sdk;

public interface pt2 {
    Object c(long amount, Object continuation);

    Object d(long amount, Object continuation);
}

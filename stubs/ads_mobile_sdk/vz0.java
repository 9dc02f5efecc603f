// Stand-in for an obfuscated class of the Google ads mobile SDK (vz0): only its type is used here.
package ads_mobile_sdk;

public class vz0 {
}

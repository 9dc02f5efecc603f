// Stand-in for an obfuscated type of the Google ads mobile SDK (ub3): only its type is used here.
package ads_mobile_sdk;

public class ub3 {
}

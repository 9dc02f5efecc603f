// Stand-in for an obfuscated type of the Google ads mobile SDK (p17): only its type is used here.
package unnamed;

public class p17 {
}

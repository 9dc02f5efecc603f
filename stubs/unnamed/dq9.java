// Stand-in for an obfuscated type of the Google ads mobile SDK (dq9): only its type is used here.
package unnamed;

public class dq9 {
}

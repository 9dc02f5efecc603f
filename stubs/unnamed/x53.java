// Stand-in for an obfuscated ad SDK class (x53): only its type is used here.
package unnamed;

public class x53 {
}

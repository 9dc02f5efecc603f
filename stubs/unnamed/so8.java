// Stand-in for an obfuscated ad SDK class (so8): only its type is used here.
package unnamed;

public class so8 {
}

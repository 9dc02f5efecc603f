// Stand-in for the Unity Coherence SDK's renamed attribute options: only its type is used here.
package unnamed;

public class AttributeOptions {
}

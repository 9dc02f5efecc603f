// Stand-in for the ad-quality SDK's renamed evaluation context (not android.content.Context): only its type is used here.
package unnamed;

public class Context {
}

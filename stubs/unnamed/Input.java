// Stand-in for the ad-quality SDK's renamed expression input: only its type is used here.
package unnamed;

public class Input {
}

// Stand-in for the ad-quality SDK's renamed item matcher.
package unnamed;

public interface Matcher {
    boolean test(Item item);
}

// Stand-in for the ad-quality SDK's renamed rule: whether it applies to an item.
package unnamed;

public interface Rule {
    boolean matches(Item item);
}

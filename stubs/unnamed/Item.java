// Stand-in for the ad-quality SDK's renamed matched item: only its type is used here.
package unnamed;

public class Item {
}

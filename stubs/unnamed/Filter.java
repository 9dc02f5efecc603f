// Stand-in for the ad-quality SDK's renamed filter: only its type is used here.
package unnamed;

public interface Filter {
}

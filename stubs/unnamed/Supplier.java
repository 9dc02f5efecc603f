// Stand-in for a renamed Dagger provider of the libraries (get).
package unnamed;

public interface Supplier extends Producer {
}

// Stand-in for a renamed Dagger provider of the libraries (get).
package unnamed;

public interface Provider3 extends Producer {
}

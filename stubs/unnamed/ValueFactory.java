// Stand-in for the injection provider interface (get).
package unnamed;

public interface ValueFactory {
    Object get();
}

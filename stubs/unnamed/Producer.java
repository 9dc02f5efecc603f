// Stand-in for the renamed javax.inject/Dagger Provider: get answers an instance.
package unnamed;

public interface Producer {
    Object get();
}

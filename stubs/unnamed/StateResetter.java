// Stand-in for a renamed library callback that resets a state.
package unnamed;

public interface StateResetter {
    void resetState();
}

/*
 * Holds one shared ActionDispatcher, built once when the interface initializes.
 */
package unnamed;

public interface DispatcherHolder2 {

    public static final ActionDispatcher dispatcher = new ActionDispatcher(7);
}

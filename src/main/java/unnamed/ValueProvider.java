/*
 * Function type that takes no arguments and returns an Object.
 */
package unnamed;

public interface ValueProvider extends FunctionBase {
    Object invoke();
}

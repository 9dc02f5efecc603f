/*
 * Supplies a value on demand through a single no-argument method.
 */
package unnamed;

public interface ValueProvider2 {

    Object provide();
}

/*
 * A property that exposes its current value, its delegate and its getter.
 */
package unnamed;

public interface DelegatingProperty extends PropertyBase, ValueProvider {
    public Object get();
    public Object getDelegate();
    public PropertyGetter getGetter();
}

/*
 * A reflected property that also exposes a setter callback.
 */
package unnamed;

public interface PropertyWithSetter extends ReflectedProperty {
    Callback getSetter();
}

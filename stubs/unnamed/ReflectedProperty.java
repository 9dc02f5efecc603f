// Stand-in for kotlin-reflect's renamed property type that PropertyWithSetter extends.
package unnamed;

public interface ReflectedProperty {
}

// Stand-in for a renamed callback type (PropertyWithSetter.getSetter's type); nothing calls it yet.
package unnamed;

public interface Callback {
}

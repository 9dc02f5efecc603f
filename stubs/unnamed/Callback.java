// Stand-in for a renamed one-argument callback (PropertyWithSetter.getSetter's type, ActionRunner's base).
package unnamed;

public interface Callback {
    void invoke(Object argument);
}

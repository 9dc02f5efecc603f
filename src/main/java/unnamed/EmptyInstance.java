/*
 * Holds one shared instance, created when the class loads.
 */
package unnamed;

public final class EmptyInstance extends SingletonBase {
    public static final EmptyInstance INSTANCE;

    static {
        INSTANCE = new EmptyInstance();
    }
}

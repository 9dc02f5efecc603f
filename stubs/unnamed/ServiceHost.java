package unnamed;

/** Stands in for the measurement SDK's renamed service host: the logger it made, checked before use. */
public class ServiceHost {
    public LevelLogger logger;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

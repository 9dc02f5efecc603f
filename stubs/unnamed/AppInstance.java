package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Firebase app instance (FirebaseApp): named instances and their lazy API start. */
public class AppInstance {
    public static final Object LOCK = new Object();
    public static final Map<String, AppInstance> INSTANCES = new LinkedHashMap<>();
    public final String name;
    public final AtomicBoolean apisInitialized = new AtomicBoolean();

    public AppInstance(String name) {
        this.name = name;
    }

    /** Starts the instance's APIs once the user storage is unlocked; later calls do nothing. */
    public void initializeApis() {
        apisInitialized.set(true);
    }
}

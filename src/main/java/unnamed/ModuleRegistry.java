/*
 * Keeps a comma-separated string of module names, starting with "media3.common".
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet<String> registeredModules = new HashSet();
    public static String moduleNames = "media3.common";

    public static synchronized void registerModule(String name) {
        // A duplicate name is ignored. Example: registering "ui" gives "media3.common, ui".
        if (registeredModules.add(name)) {
            moduleNames = moduleNames + ", " + name;
        }

    }
}

/*
 * Launches an activity contract under a key by looking up the key's request code in the shared
 * registry, marking the key as pending and passing the call to the registry's dispatch. The
 * registry's pendingKeys list is shared state: the key is added before dispatch and removed again
 * if dispatch throws. Both branches of the kind switch run the same steps. unregister hands the
 * key back to the registry.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Launcher for a contract registered under a key in an [ActivityRegistry].
 */
public final class RegisteredLauncher extends LauncherBase {
    public final int kind;
    public final ActivityRegistry registry;
    public final String key;
    public final ActivityContract contract;

    public RegisteredLauncher(ActivityRegistry registry, String key, ActivityContract contract, int kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch2(Object input, TypedHolder options) {
        switch (this.kind) {
            case 0: {
                ArrayList pendingKeys = this.registry.pendingKeys;
                // A missing code means the key was never registered or has already been released,
                // so the else branch reports the error and nothing is dispatched.
                Object index = registry.codes.get(this.key);
                if (index != null) {
                    int requestCode = ((Number) index).intValue();
                    // The key is added before dispatch so that it is already pending while the
                    // registry handles the launch.
                    pendingKeys.add(this.key);
                    try {
                        this.registry.dispatch(requestCode, this.contract, input, options);
                        return;
                    } catch (Exception e) {
                        // The key is removed on failure so that a launch that never started does
                        // not stay pending, and the original exception is then rethrown to the
                        // caller.
                        pendingKeys.remove(this.key);
                        throw e;
                    }
                } else {
                    LauncherErrors.reportUnregistered("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    return;
                }
            }
            default: {
                ArrayList pendingKeys = this.registry.pendingKeys;
                Object index = registry.codes.get(this.key);
                if (index != null) {
                    int requestCode = ((Number) index).intValue();
                    pendingKeys.add(this.key);
                    try {
                        this.registry.dispatch(requestCode, this.contract, input, options);
                        return;
                    } catch (Exception e) {
                        pendingKeys.remove(this.key);
                        throw e;
                    }
                } else {
                    LauncherErrors.reportUnregistered("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
            }
        }
    }

    /**
     * Only the registry's release call runs here; this launcher keeps its key, contract and
     * registry fields unchanged.
     */
    public void unregister() {
        registry.release(this.key);
    }
}

package unnamed;

import android.os.Handler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the GMS GoogleApiManager: its connections by API and the handler telemetry is posted to. */
public class ApiManager {
    public final Map<ClientKey, ConnectedClient> clients = new ConcurrentHashMap<>();
    public final Handler handler;
    public boolean enabled;

    public ApiManager(Handler handler) {
        this.handler = handler;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

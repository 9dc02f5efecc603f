package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Puts the transfer service in the foreground under notification 4801 with the data-sync type its manifest
 * entry declares (a type is required from API 34 and taken from API 29). */
public final class ForegroundStarter {
    private ForegroundStarter() {
    }

    public static void startApi34(Service service, Notification notification) {
        service.startForeground(4801, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    public static void startApi29(Service service, Notification notification) {
        service.startForeground(4801, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}

// Stand-in for a renamed GMS service proxy.
package unnamed;

import android.os.IBinder;

public class RemoteService extends BinderProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

// Stand-in for the GMS callback binder a remote call hands the service: it keeps the request and the source it completes.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class RemoteCallback extends Binder implements IInterface {
    public final RemoteRequest request;
    public final ResultSource source;

    public RemoteCallback(RemoteRequest request, ResultSource source) {
        this.request = request;
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

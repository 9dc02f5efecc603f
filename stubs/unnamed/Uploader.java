package unnamed;

import java.util.ArrayList;

/** Stands in for the ad SDK's renamed event uploader: counts delivered batches and keeps failed ones to send again. */
public class Uploader {
    public final ListenerDispatcher dispatcher = new ListenerDispatcher();
    public final Object callbacks = new ArrayList<UploadCallback>();
    public final ArrayList<UploadBatch> unsent = new ArrayList<>();
    public int delivered;

    public synchronized void finish(UploadBatch batch, boolean sent) {
        if (sent) {
            delivered++;
        } else {
            unsent.add(batch);
        }
    }
}

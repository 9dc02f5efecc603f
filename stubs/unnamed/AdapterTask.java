package unnamed;

/** Stands in for the ad SDK's renamed after-upload runnable: the batch was not delivered (0: no response, 1: refused). */
public final class AdapterTask implements Runnable {
    private final DelegatingAdapter adapter;
    public final int kind;

    public AdapterTask(DelegatingAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        UploadBatch batch = (UploadBatch) adapter.delegate;
        ((Uploader) batch.owner).finish(batch, false);
    }
}

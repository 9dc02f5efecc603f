package unnamed;

/** Stands in for the ad SDK's renamed batched event: the listener told when it is uploaded. */
public final class BatchItem {
    public final UploadListener listener;

    public BatchItem(UploadListener listener) {
        this.listener = listener;
    }
}

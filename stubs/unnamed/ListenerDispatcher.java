package unnamed;

/** Stands in for the ad SDK's renamed dispatcher of upload notices to their listeners. */
public final class ListenerDispatcher {
    public void dispatch(UploadListener listener) {
        if (listener != null) {
            listener.onUploaded();
        }
    }
}

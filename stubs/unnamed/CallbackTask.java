package unnamed;

/** Stands in for the ad SDK's renamed callback runnable: kind 22 tells the callback the uploads were refused. */
public final class CallbackTask implements Runnable {
    private final UploadCallback callback;
    private final int kind;

    public CallbackTask(UploadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 22) {
            callback.onRefused();
        }
    }
}

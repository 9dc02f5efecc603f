// Stand-in for the image loader's renamed load callbacks.
package unnamed;

public interface LoadCallback {
    void onDismissed(StatusEvent event);

    void onFailed(StatusEvent event, String message);

    int getPriority();
}

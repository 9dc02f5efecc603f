// Stand-in for the image loader's renamed request manager: whether it is loading, and whether it is active.
package unnamed;

public class RequestManager {
    public static final String TAG = "RequestManager";
    public boolean loading;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}

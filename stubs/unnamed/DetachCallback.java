// Stand-in for the Compose view callback told when its view leaves the window (DetachCallback).
package unnamed;

public interface DetachCallback {
    void onDetached();
}

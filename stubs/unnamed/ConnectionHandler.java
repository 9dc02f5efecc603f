// Stand-in for the GMS connection callbacks a client forwards to.
package unnamed;

public interface ConnectionHandler {
    void onConnected();

    void onConnectionSuspended(int cause);
}

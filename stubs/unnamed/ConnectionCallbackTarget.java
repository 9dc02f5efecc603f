// Stand-in for the GMS connection callbacks interface, as the adapter implements it (the same callbacks as ConnectionHandler).
package unnamed;

public interface ConnectionCallbackTarget extends ConnectionHandler {
}

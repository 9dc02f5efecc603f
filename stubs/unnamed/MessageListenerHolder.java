// Stand-in for the ads SDK's renamed holder of a web message listener.
package unnamed;

public interface MessageListenerHolder {
}

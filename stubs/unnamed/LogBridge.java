package unnamed;

/** Stands in for the measurement SDK's renamed log bridge, a component of the service host. */
public class LogBridge extends ComponentBase {
    public LogBridge(ServiceHost host) {
        this.host = host;
    }
}

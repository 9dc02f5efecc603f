package unnamed;

/** Stands in for the measurement SDK's renamed component base: the host it belongs to. */
public class ComponentBase {
    public Object host;
}

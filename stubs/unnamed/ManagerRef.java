// Stand-in for the image loader's callback holder that refers to its request manager.
package unnamed;

public class ManagerRef {
    public RequestManager manager;
}

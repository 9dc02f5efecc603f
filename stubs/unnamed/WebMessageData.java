// Stand-in for androidx.webkit's web message compat: text or bytes with their ports.
package unnamed;

public class WebMessageData {
    public final String data;
    public final byte[] arrayBuffer;
    public final PortCompat[] ports;
    public final int type;

    public WebMessageData(String data, PortCompat[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
        this.type = 0;
    }

    public WebMessageData(byte[] arrayBuffer, PortCompat[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
        this.type = 1;
    }

    /**
     * The error message shows the types as numbers, where androidx shows their names.
     */
    public void checkType(int expected) {
        if (type != expected) {
            throw new IllegalStateException("Wrong data accessor type detected. " + type + " expected, but got " + expected);
        }
    }
}

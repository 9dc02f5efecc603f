package unnamed;

import java.net.Socket;

/** Stands in for OkHttp's RealConnection: the connected socket a plan produced. */
public final class OpenConnection {
    public final Socket socket;

    public OpenConnection(Socket socket) {
        this.socket = socket;
    }
}
